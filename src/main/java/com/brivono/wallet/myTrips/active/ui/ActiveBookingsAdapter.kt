/*
 * Shows a mixed RecyclerView list of active-booking cards: trips, car bookings, two kinds of
 * banner, an article section, a premium banner and a confirmation box. Each item's CardType
 * priority is also its view type. That one number decides which binding onCreateViewHolder
 * inflates and which holder it builds, and it decides which casts onBindViewHolder makes on both
 * the holder and the item. The three methods must therefore list the same priorities. New lists go
 * through changeItems into ListAdapter, where ActiveBookingDiff works out which rows changed. The
 * constructor callbacks are passed to the inner holders or read by them from the outer adapter.
 */
package com.brivono.wallet.myTrips.active.ui

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.RecyclerGridItemSeparator
import com.brivono.common.ui.tools.Separations
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.setVisibleOrInvisible
import com.brivono.common.util.TAG
import com.brivono.profile.premium.util.setData
import com.brivono.wallet.R
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.databinding.ActiveInspirationalContentBinding
import com.brivono.wallet.databinding.ActiveMwcBookingBinding
import com.brivono.wallet.databinding.ActiveMwcSpecificBannerBinding
import com.brivono.wallet.databinding.ActivePremiumBannerBinding
import com.brivono.wallet.databinding.ActiveTripCardBinding
import com.brivono.wallet.databinding.BookingConfirmationInformationBinding
import com.brivono.wallet.databinding.MwcGenericBannerBinding
import com.brivono.wallet.myTrips.active.ui.content.InspirationalArticlesAdapter
import com.brivono.wallet.myTrips.active.viewmodel.ActiveBooking
import com.brivono.wallet.myTrips.active.viewmodel.CardType

/**
 * The navigation callbacks receive only plain identifiers or nothing, so the caller resolves what
 * to open. getImageUrl and getBackupDrawable let the caller decide which image a trip card loads.
 */
class ActiveBookingsAdapter(
    private val onBookingClicked: ((bookingId: String) -> Unit),
    private val onMwcBookingClicked: ((bookingNumber: Long) -> Unit),
    private val onArticleClicked: ((article: ActiveBooking.ArticleSection.ArticleItem) -> Unit),
    private val onPremiumBannerClicked: (() -> Unit),
    private val onMwcGenericBannerClicked: (() -> Unit),
    private val getImageUrl: (imageWidth: Int, booking: ActiveBooking.ActiveTrip) -> String?,
    private val onMwcWebViewC2aClicked: ((bookingId: String, webViewLink: String?, position: Int) -> Unit),
    private val getBackupDrawable: (type: TravelKind) -> Drawable?,
) : ListAdapter<ActiveBooking, RecyclerView.ViewHolder>(ActiveBookingDiff),
    SingleTypeAdapter<ActiveBooking> {

    /**
     * The priority value is returned as the view type, so RecyclerView only ever sees these
     * numbers and recycles holders between items of the same card type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.priority
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates its binding without attaching it to parent, because RecyclerView
        // attaches the item view itself.
        return when (viewType) {
            CardType.BookingConfirmationBox.priority -> {
                val binding = BookingConfirmationInformationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BookingConfirmationInformationViewHolder(binding)
            }

            CardType.Trip.priority -> {
                val binding = ActiveTripCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TripViewHolder(binding, onBookingClicked, getBackupDrawable)
            }

            CardType.MwcBooking.priority -> {
                val binding = ActiveMwcBookingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MwcBookingViewHolder(binding, onMwcBookingClicked)
            }

            CardType.MwcSpecificBanner.priority -> {
                val binding = ActiveMwcSpecificBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MwcSpecificBannerViewHolder(binding)
            }

            CardType.InspirationalContent.priority -> {
                val binding = ActiveInspirationalContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InspirationalContentViewHolder(binding)
            }

            CardType.MwcGenericBanner.priority -> {
                val binding = MwcGenericBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MwcGenericBannerViewHolder(binding)
            }

            CardType.PremiumBanner.priority -> {
                val binding = ActivePremiumBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PremiumBannerViewHolder(binding)
            }

            else -> {
                // An unknown view type is logged and gets a trip card. onBindViewHolder has no
                // branch for that type, so such a card is never bound and keeps its layout
                // defaults.
                Log.e(TAG, "This shouldn't happen")
                val binding = ActiveTripCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TripViewHolder(binding, onBookingClicked, getBackupDrawable)
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on the item at this position having the same view type the holder was
        // created for. If an item's class did not match its CardType, the cast would throw
        // ClassCastException.
        when (getItemViewType(position)) {
            // The confirmation box has no per-item data, so nothing is bound here.
            CardType.BookingConfirmationBox.priority -> {
                holder as BookingConfirmationInformationViewHolder
            }

            CardType.Trip.priority -> {
                holder as TripViewHolder
                val item = getItem(position) as ActiveBooking.ActiveTrip
                holder.bind(item)
            }

            CardType.MwcBooking.priority -> {
                holder as MwcBookingViewHolder
                val item = getItem(position) as ActiveBooking.ActiveMwcBooking
                holder.bind(item)
            }

            CardType.MwcSpecificBanner.priority -> {
                holder as MwcSpecificBannerViewHolder
                val item = getItem(position) as ActiveBooking.MwcSpecificBanner
                holder.bind(item)
            }

            CardType.InspirationalContent.priority -> {
                holder as InspirationalContentViewHolder
                val item = getItem(position) as ActiveBooking.ArticleSection
                holder.bind(item)
            }

            CardType.PremiumBanner.priority -> {
                holder as PremiumBannerViewHolder
                val item = getItem(position) as ActiveBooking.PremiumBanner
                holder.bind(item)
            }

            CardType.MwcGenericBanner.priority -> {
                holder as MwcGenericBannerViewHolder
                val item = getItem(position) as ActiveBooking.MwcGenericBanner
                holder.bind(item)
            }
        }
    }

    /**
     * submitList compares the new list with the current one through ActiveBookingDiff. Submitting
     * the same list instance again is ignored, so callers must pass a new list for changes to
     * show.
     */
    override fun changeItems(newItems: List<ActiveBooking>) {
        submitList(newItems)
    }

    /**
     * The click and backup-drawable callbacks come in as parameters, while getImageUrl is read
     * from the enclosing adapter, which is why this holder is an inner class.
     */
    inner class TripViewHolder(
        private val binding: ActiveTripCardBinding,
        private val onUpcomingBookingClicked: (bookingId: String) -> Unit,
        private val getBackupDrawable: (type: TravelKind) -> Drawable?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActiveBooking.ActiveTrip) {
            initUi(item, binding)
        }

        private fun initUi(booking: ActiveBooking.ActiveTrip, binding: ActiveTripCardBinding) {
            setBookingContent(booking, binding)
        }

        private fun setBookingContent(booking: ActiveBooking.ActiveTrip, binding: ActiveTripCardBinding) {
            with(binding) {
                // Only the image is clickable. A booking with a null bookingId ignores the tap.
                bookingImage.onClick {
                    booking.bookingId?.let { bookingId -> onUpcomingBookingClicked(bookingId) }
                }

                // Flights show a fixed string in place of a hotel name, since the hotel name is
                // only meaningful for other travel kinds.
                hotelName.text = when (booking.travelType) {
                    TravelKind.FLIGHT -> context.resources.getString(R.string.default_flight)
                    else -> booking.hotelName
                }

                // An empty title falls back to the default region text.
                tripTitle.text = booking.title.ifEmpty {
                    context.resources.getString(R.string.default_region)
                }

                locationInfo.text = booking.hotelLocation

                tripSubtitle.text = booking.dateSubtitle

                // The view's width is 0 until it has been laid out, so the first bind of a fresh
                // holder passes 0 to getImageUrl.
                val imageUrl = getImageUrl(bookingImage.width, booking)
                // The placeholder argument is 0. The hotel placeholder drawable and the drawable
                // picked for this travel kind go in as the next two arguments.
                PicassoTools.loadImageInto(
                    imageUrl,
                    0, // no placeholder
                    bookingImage,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.hotel_placeholder,
                    ),
                    getBackupDrawable(booking.travelType),
                    null,
                )
            }
        }
    }

    inner class MwcBookingViewHolder(
        private val binding: ActiveMwcBookingBinding,
        private val onMwcBookingClicked: (bookingNumber: Long) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActiveBooking.ActiveMwcBooking) {
            updateMwcData(binding, item)
            // The listener is set again on every bind so that it captures the bookingId of the
            // item now shown, not that of an earlier item the recycled holder displayed.
            binding.mwcCard.onClick { onMwcBookingClicked(item.bookingId) }
        }

        private fun updateMwcData(
            binding: ActiveMwcBookingBinding,
            item: ActiveBooking.ActiveMwcBooking,
        ) {
            with(binding) {
                // When showHeader is false, both header views are gone and their text is not
                // updated. Any stale text left from a recycled item stays hidden.
                mwcTripSubtitle.setVisibleOrGone(item.showHeader)
                mwcTripTitle.setVisibleOrGone(item.showHeader)

                if (item.showHeader) {
                    // A null region falls back to the generic car booking headline.
                    mwcTripTitle.text = item.region
                        ?: context.getString(R.string.mwc_booking_headline)
                    mwcTripSubtitle.text = item.dateSubtitle
                }

                duration.text = item.dateDescription
                // Invisible rather than gone, so the row keeps its height whether or not the
                // duration is shown.
                duration.setVisibleOrInvisible(item.showDurationInDescription)

                subtitle.text = item.carClass
                // A null carExample sets the text to null, which clears any value left from a
                // previous item.
                carType.text = item.carExample?.let {
                    context.getString(R.string.car_example_text, it)
                }

                PicassoTools.loadImageWithoutScaling(
                    imageUri = item.carImageUrl,
                    placeholderId = R.drawable.image_placeholder,
                    imageView = carImage,
                )
            }
        }
    }

    inner class MwcSpecificBannerViewHolder(
        private val binding: ActiveMwcSpecificBannerBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActiveBooking.MwcSpecificBanner) {
            updateMwcBanner(binding, item)
            setMwcBannerClickListeners(item, binding)
        }

        private fun updateMwcBanner(
            binding: ActiveMwcSpecificBannerBinding,
            booking: ActiveBooking.MwcSpecificBanner,
        ) {
            with(binding) {
                // The image URL comes from app config, not from the item, so every specific banner
                // shows the same image.
                PicassoTools.picasso()
                    .load(CommonAppComponentHolder.get().appConfig.mwcSpecificBannerImage)
                    .into(mwcC2aImage)
                // The template's placeholder is filled with the banner's destination through
                // String.format.
                bannerTitle.text =
                    context
                        .getString(R.string.mwc_exploration_c2a_template)
                        .format(booking.destination)
                mwcC2aButton.text = booking.mwcSpecificBannerC2aText
                binding.bannerDescription.text = booking.mwcSpecificBannerDescriptionText
                // Each colour is applied only when present. A missing colour leaves whatever tint
                // or text colour the view already had, including one set for an earlier item on a
                // recycled holder.
                booking.mwcSpecificBannerBackgroundColor?.let { backgroundColor ->
                    mwcC2aSection.background.setTint(backgroundColor)
                }
                booking.mwcSpecificBannerTitleColor?.let { backgroundColor ->
                    bannerTitle.setTextColor(backgroundColor)
                }
                booking.mwcSpecificBannerDescriptionColor?.let { textColor ->
                    bannerDescription.setTextColor(textColor)
                }
                booking.mwcSpecificBannerC2aColor?.let { backgroundColor ->
                    mwcC2aButton.background.setTint(backgroundColor)
                    mwcC2aButton.setTextColor(backgroundColor)
                }
            }
        }

        private fun setMwcBannerClickListeners(
            banner: ActiveBooking.MwcSpecificBanner,
            binding: ActiveMwcSpecificBannerBinding,
        ) {
            with(binding) {
                // The holder's current adapter position is read when the button is tapped. A null
                // associatedTripId makes the tap do nothing.
                mwcC2aButton.onClick {
                    // NO_POSITION is returned while the holder is not bound to an adapter
                    // position, for example during removal. Taps in that state are dropped.
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        banner.associatedTripId?.let { onMwcWebViewC2aClicked(it, banner.webViewLink, currentPosition) }
                    }
                }
            }
        }
    }

    /**
     * The binding is not kept as a property, since nothing is bound after creation.
     */
    inner class BookingConfirmationInformationViewHolder(binding: BookingConfirmationInformationBinding) : RecyclerView.ViewHolder(binding.root)

    inner class InspirationalContentViewHolder(private val binding: ActiveInspirationalContentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The decoration is added once, at creation. Adding it in bind would stack another
         * separator every time the holder is rebound. The values are 12 horizontally and 16 on
         * top, in pixels as the parameter name says.
         */
        init {
            binding.inspirationalArticles.addItemDecoration(
                RecyclerGridItemSeparator(
                    separationsPx = Separations(horizontalPadding = 12, topPadding = 16),
                ),
            )
        }

        fun bind(item: ActiveBooking.ArticleSection) {
            setInspirationalContent(binding, item.destination, item.articleList)
        }

        private fun setInspirationalContent(
            binding: ActiveInspirationalContentBinding,
            destination: String,
            articles: List<ActiveBooking.ArticleSection.ArticleItem>,
        ) {
            with(binding) {
                // The section is visible only with two or more articles. With one or none it is
                // gone, though the title and adapter are still set.
                inspirationalContentSection.setVisibleOrGone(articles.size > 1)
                inspirationalContentTitle.text = context.getString(R.string.inspirationalContentTitle, destination)
                // A new nested adapter is built on every bind and replaces the previous one, so
                // the inner list always reflects this item's articles.
                inspirationalArticles.adapter = InspirationalArticlesAdapter(context, onArticleClicked, articles)
            }
        }
    }

    inner class MwcGenericBannerViewHolder(private val binding: MwcGenericBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once in init because the click does not depend on the bound item.
            binding.mwcSearchC2a.onClick { onMwcGenericBannerClicked.invoke() }
        }

        fun bind(item: ActiveBooking.MwcGenericBanner) {
            binding.mwcGenericBannerText.text = item.genericBannerText

            PicassoTools.loadImageWithoutScaling(
                imageUri = item.genericBannerImageUrl,
                placeholderId = com.brivono.common.ui.R.color.neutral_gray_100,
                imageView = binding.mwcGenericBannerImage,
            )
        }
    }

    inner class PremiumBannerViewHolder(private val binding: ActivePremiumBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click is item-independent, so it is registered once at creation.
            binding.premiumC2aCard.premiumC2aButton.onClick { onPremiumBannerClicked.invoke() }
        }

        fun bind(item: ActiveBooking.PremiumBanner) {
            // Child 0 is the member card and child 1 the non-member view. A member with null
            // premiumData keeps whatever data the member card showed before.
            if (item.isPremiumMember) {
                binding.viewAnimator.displayedChild = 0
                item.premiumData?.let { binding.premiumMemberCard.setData(context, it) }
            } else {
                binding.viewAnimator.displayedChild = 1
            }
        }
    }
}
