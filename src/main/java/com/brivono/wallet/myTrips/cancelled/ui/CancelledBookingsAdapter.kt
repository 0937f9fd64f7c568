/*
 * Displays cancelled bookings in a RecyclerView, using one card layout for trips and another for
 * Mwc bookings. New lists arrive through changeItems, and ListAdapter diffs them with
 * CancelledBookingDiff. The view type is the ordinal of each item's CardType. getItemViewType
 * supplies it, onCreateViewHolder picks the layout from it, and onBindViewHolder tests it again to
 * cast the holder and item together, so all three must agree. Clicks, image URLs and fallback
 * drawables are supplied by the constructor lambdas.
 */
package com.brivono.wallet.myTrips.cancelled.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.wallet.R
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.databinding.InactiveBookingCardBinding
import com.brivono.wallet.databinding.InactiveMwcBookingBinding
import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledBooking
import com.brivono.wallet.myTrips.cancelled.viewmodel.CardType

/**
 * getImageUrl receives the image view's width with the trip and may return null. getBackupDrawable
 * maps a travel kind, which may be null, to the drawable used when loading fails.
 */
class CancelledBookingsAdapter(
    private val onBookingClicked: (CancelledBooking.CancelledTrip) -> Unit,
    private val getImageUrl: (width: Int, CancelledBooking.CancelledTrip) -> String?,
    val onMwcBookingClicked: (Long) -> Unit,
    private val getBackupDrawable: (iconSet: TravelKind?) -> Drawable?
) : ListAdapter<CancelledBooking, RecyclerView.ViewHolder>(CancelledBookingDiff), SingleTypeAdapter<CancelledBooking> {

    /**
     * submitList diffs the new list in the background, so the displayed items change only once
     * that finishes.
     */
    override fun changeItems(newItems: List<CancelledBooking>) {
        submitList(newItems)
    }

    override fun getItemViewType(position: Int): Int {
        val booking = getItem(position)
        // An item with no type gets -1, which never equals the TRIP ordinal, so it takes the Mwc
        // path in both methods below.
        return booking.type?.ordinal ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TRIP gets the trip card; every other view type, including -1, gets the Mwc layout.
        return if (viewType == CardType.TRIP.ordinal) {
            TripViewHolder(
                InactiveBookingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onBookingClicked,
                getBackupDrawable
            )
        } else {
            MwcViewHolder(
                InactiveMwcBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This uses the same test as onCreateViewHolder, so a TRIP item meets a TripViewHolder and
        // every other item meets an MwcViewHolder.
        if (getItemViewType(position) == CardType.TRIP.ordinal) {
            (holder as TripViewHolder).bind(getItem(position) as CancelledBooking.CancelledTrip)
        } else {
            (holder as MwcViewHolder).bind(getItem(position) as CancelledBooking.CancelledMwcBooking)
        }
    }

    inner class TripViewHolder(
        private val binding: InactiveBookingCardBinding,
        private val onBookingClicked: (CancelledBooking.CancelledTrip) -> Unit,
        private val getBackupDrawable: (iconSet: TravelKind?) -> Drawable?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The review group is hidden once per holder, because bind never changes its visibility.
         */
        init {
            binding.reviewEntryGroup.setGone()
        }

        fun bind(item: CancelledBooking.CancelledTrip) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows.
            binding.root.onClick { onBookingClicked(item) }

            // Only an empty title falls back to the default region; a title of spaces is shown as
            // it is.
            binding.title.text = item.title.ifEmpty { getContext().resources.getString(R.string.default_region) }
            item.titleYear?.let { binding.tripTitle.text = it }

            // When titleYear is null, the old text is left in place but the view is hidden, so
            // text from a recycled item never shows.
            binding.tripTitle.setVisibleOrGone(item.titleYear != null)
            // Flight trips show a generic flight label where other trips show the hotel name.
            binding.hotelName.text = if (item.travelType == TravelKind.FLIGHT) {
                getContext().resources.getString(R.string.default_flight)
            } else {
                item.hotelName
            }

            binding.bookingDates.text = item.hotelDate

            val placeholderImageId = R.drawable.hotel_placeholder
            // The width is read at bind time and is 0 if the view has not been laid out yet. The
            // placeholder shows while loading, and the travel-kind drawable replaces it on
            // failure.
            PicassoTools.loadImageInto(
                imageUri = getImageUrl(binding.bookingImage.width, item),
                placeholderId = 0,
                imageView = binding.bookingImage,
                placeholderDrawable = ContextCompat.getDrawable(getContext(), placeholderImageId),
                errorDrawable = getBackupDrawable(item.travelType),
                transformation = null
            )
        }
    }

    inner class MwcViewHolder(
        private val binding: InactiveMwcBookingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CancelledBooking.CancelledMwcBooking) {
            // Only the booking id is passed, whereas trip clicks pass the whole item.
            binding.root.onClick { onMwcBookingClicked(item.bookingId) }
            item.titleYear?.let { binding.tripTitle.text = it }

            binding.tripTitle.setVisibleOrGone(item.titleYear != null)
            binding.subtitle.text = item.region
            binding.duration.text = item.rentalDate

            val placeholderImageId = R.drawable.image_placeholder

            // Car images get a resource-id placeholder and no error drawable, unlike trip images.
            PicassoTools.loadImageWithoutScaling(item.carImageUrl, placeholderImageId, binding.carImage)
        }
    }
}
