/*
 * Shows past bookings in a RecyclerView as two card kinds: trip cards and Mwc booking cards. New
 * lists arrive through changeItems and are diffed by PastBookingDiff. getItemViewType turns each
 * item's CardType into its ordinal. onCreateViewHolder and onBindViewHolder both branch on whether
 * that value equals the TRIP ordinal, so every other value goes down the Mwc path. The constructor
 * callbacks are fired from the card click listeners, and the caller supplies the image URL and the
 * fallback drawables.
 */
package com.brivono.wallet.myTrips.past.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setInvisible
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.wallet.R
import com.brivono.wallet.common.domain.TripFeature.ReviewStatus
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.databinding.InactiveBookingCardBinding
import com.brivono.wallet.databinding.InactiveMwcBookingBinding
import com.brivono.wallet.myTrips.past.viewmodel.CardType
import com.brivono.wallet.myTrips.past.viewmodel.PastBooking

class PastBookingsAdapter(
    private val onBookingClicked: (PastBooking) -> Unit,
    private val onReviewC2aClicked: (PastBooking.PastTrip) -> Unit,
    val onMwcBookingClicked: (Long) -> Unit,
    private val getImageUrl: (imageWidth: Int, dto: PastBooking.PastTrip) -> String?,
    private val getBackupDrawable: (TravelKind) -> Drawable?
) : ListAdapter<PastBooking, ViewHolder>(
    PastBookingDiff
), SingleTypeAdapter<PastBooking> {

    /**
     * Handing the list to submitList lets ListAdapter diff it against the current one and dispatch
     * only the changed rows.
     */
    override fun changeItems(newItems: List<PastBooking>) {
        submitList(newItems)
    }

    /**
     * Any view type other than the TRIP ordinal inflates the Mwc layout, including -1 for an item
     * with no type. The cancel label is made invisible on trip cards, which keeps its space, but
     * gone on Mwc cards, which removes it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        if (viewType == CardType.TRIP.ordinal) {
            TripViewHolder(
                InactiveBookingCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply { cancelLabel.setInvisible() },
                onBookingClicked,
                onReviewC2aClicked,
                getBackupDrawable
            )
        } else {
            MwcViewHolder(
                InactiveMwcBookingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply { cancelLabel.setGone() }
            )
        }

    override fun getItemViewType(position: Int): Int {
        // Enum ordinals start at 0, so the -1 used for a null type never matches TRIP and such
        // items always take the Mwc branch.
        return getItem(position).type?.ordinal ?: -1
    }

    /**
     * The casts rely on each item's type agreeing with its subclass. A PastTrip whose type is not
     * TRIP, for example, would reach the Mwc cast and throw ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        if (getItemViewType(position) == CardType.TRIP.ordinal) {
            (holder as TripViewHolder).bind(getItem(position) as PastBooking.PastTrip)
        } else {
            (holder as MwcViewHolder).bind(getItem(position) as PastBooking.PastMwcBooking)
        }

    /**
     * Declared inner so bind can call the adapter's getImageUrl.
     */
    inner class TripViewHolder(
        private val binding: InactiveBookingCardBinding,
        val onBookingClicked: ((PastBooking) -> Unit),
        val onReviewC2aClicked: ((PastBooking.PastTrip) -> Unit),
        private val getBackupDrawable: (TravelKind) -> Drawable?,
    ) : ViewHolder(binding.root) {

        /**
         * Vertical spacing applied around the club points pill.
         */
        val topPadding: Dp = 6.dp
        val bottomPadding: Dp = 18.dp

        /**
         * Ties disposal of the badge composition to the view tree's lifecycle rather than to
         * window detach, so it is not torn down each time the row is recycled.
         */
        init {
            binding.reviewClubBadge.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }

        fun bind(item: PastBooking.PastTrip) {
            with(binding) {
                // The listener is replaced on every bind so a recycled holder reports the item it
                // currently shows.
                root.onClick { onBookingClicked(item) }
                title.text = item.title.ifEmpty {
                    context.resources.getString(R.string.default_region)
                }
                // When titleYear is null the old text stays, but the next line hides the view, so
                // stale text is never seen.
                item.titleYear?.let {
                    tripTitle.text = it
                }
                tripTitle.setVisibleOrGone(item.titleYear != null)
                // Flight trips show a fixed string in place of the hotel name.
                hotelName.text = when (item.travelType) {
                    TravelKind.FLIGHT -> context.resources.getString(R.string.default_flight)
                    else -> item.hotelName
                }
                bookingDates.text = item.hotelDate
                // The width is read at bind time and passed to getImageUrl as-is, even when the
                // view has not been laid out yet and reports 0.
                PicassoTools.loadImageInto(
                    getImageUrl(
                        bookingImage.width,
                        item
                    ),
                    0,
                    bookingImage,
                    ContextCompat.getDrawable(context, R.drawable.hotel_placeholder),
                    getBackupDrawable(item.travelType),
                    null
                )

                // Only AVAILABLE shows the review entry. Statuses not listed leave the group's
                // visibility as the holder last set it.
                when (item.reviewStatus.status) {
                    ReviewStatus.UNAVAILABLE,
                    ReviewStatus.FLOW_ENDED,
                    ReviewStatus.COMPLETED,
                    -> reviewEntryGroup.setGone()
                    ReviewStatus.AVAILABLE -> {
                        updateClubPoints(
                            binding,
                            item.clubPoints
                        )
                        reviewEntryGroup.setVisible()
                        reviewButton.onClick { onReviewC2aClicked(item) }
                        reviewClickableArea.onClick { onReviewC2aClicked(item) }
                    }
                    else -> {}
                }
            }
        }

        private fun updateClubPoints(
            binding: InactiveBookingCardBinding,
            clubPointsData: PastBooking.ClubDetails?,
        ) {
            // setContent replaces the previous composition, and a null clubPointsData composes
            // nothing, so the badge stays empty.
            binding.reviewClubBadge.setContent {
                clubPointsData?.let {
                    ClubCampaignPillComponent(
                        modifier = Modifier.padding(
                            top = topPadding,
                            bottom = bottomPadding
                        ),
                        showClubPoints = it.showClubPoints,
                        points = it.totalPoints,
                        campaignString = it.campaignString
                    )
                }
            }
        }
    }

    inner class MwcViewHolder(private val binding: InactiveMwcBookingBinding) :
        ViewHolder(binding.root) {

        fun bind(item: PastBooking.PastMwcBooking) {
            with(binding) {
                // Only the booking id is passed to the callback, not the whole item.
                root.onClick { onMwcBookingClicked(item.bookingId) }
                item.titleYear?.let {
                    tripTitle.text = it
                }
                tripTitle.setVisibleOrGone(item.titleYear != null)
                subtitle.text = item.region
                duration.text = item.rentalDate
                // Uses image_placeholder for this card, while trip cards use hotel_placeholder
                // through a different loader call.
                PicassoTools.loadImageWithoutScaling(
                    item.carImageUrl,
                    R.drawable.image_placeholder,
                    carImage
                )
            }
        }
    }
}
