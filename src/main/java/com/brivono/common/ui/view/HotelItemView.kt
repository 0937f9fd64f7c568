/*
 * Renders one hotel search result inside a frame layout inflated from a fixed layout resource.
 * Construction inflates the layout and looks up the child views once, and later calls to
 * updateViews reuse them. A caller passes a hotel and two image selectors to updateViews. That
 * method fills in the name, location, stars, award badge, recommendation and rating, review count,
 * price and image. Helper methods format each value and decide which child views are shown or
 * hidden. Each child reference is nullable, so a view missing from the layout is skipped without
 * error.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.Price
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.ui.R
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.StaticMapPictureSelector
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.common.ui.tools.HotelBadgeProvider
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.util.PriceFormatter
import java.util.Locale

/**
 * The overloads let the view be created from code or inflated from XML; all of them run the init
 * block, which builds the child views.
 */
class HotelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var name: TextView? = null
    private var location: TextView? = null
    private var stars: ImageView? = null
    private var hotelAward: TextView? = null
    private var reviewsCount: TextView? = null
    private var recommendationView: HotelDetailRecommendationView? = null
    private var priceContextInformation: TextView? = null
    private var priceTotalValue: TextView? = null
    private var priceTotalLabel: TextView? = null
    private var image: ImageView? = null


    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Passing this as the root attaches the inflated children directly to this frame layout,
        // so bindViews must run only after this call.
        View.inflate(context, R.layout.search_hotel_item, this)
        bindViews()
    }

    private fun bindViews() {
        name = findViewById<View>(R.id.hotel_name) as TextView?
        location = findViewById<View>(R.id.hotel_location) as TextView?
        stars = findViewById<View>(R.id.hotel_stars) as ImageView?
        hotelAward = findViewById<View>(R.id.hotel_award) as TextView?
        reviewsCount = findViewById<View>(R.id.reviews_count) as TextView?
        recommendationView = findViewById<View>(R.id.recommendation_view) as HotelDetailRecommendationView?
        priceContextInformation = findViewById<View>(R.id.price_context_information) as TextView?
        priceTotalValue = findViewById<View>(R.id.price_total_value) as TextView?
        priceTotalLabel = findViewById<View>(R.id.price_total_label) as TextView?
        image = findViewById<View>(R.id.hotel_image) as ImageView?
    }

    /**
     * Overwrites every bound field on each call, which lets a recycled view show a different hotel
     * without stale values left over.
     */
    fun updateViews(
            hotel: Hotel,
            selectorHotelImage: ImageSourceSelector<Hotel>,
            selectorHotelStaticMap: StaticMapPictureSelector<Hotel>
    ) {
        // The award background is set only for award hotels, because the badge is hidden
        // otherwise.
        val isAward = HotelBadgeProvider.isAwardHotel(hotel.latestAward?.year)
        if (isAward) {
            hotelAward?.setBackgroundResource(HotelBadgeProvider.getRoundedAwardBackground(hotel))
        }
        hotelAward?.setVisibleOrGone(isAward)

        name?.text = hotelName(hotel)
        location?.text = destinationText(hotel)

        // The star drawable is set even for zero stars, but the view is then hidden and its
        // content description cleared.
        stars?.setImageDrawable(HotelResources.getStarResource(context, hotel.stars.toFloat(), HotelResources.Size.SMALL))
        if (hotel.stars > 0) {
            stars?.contentDescription = context.getString(R.string.detail_stars_description, hotel.stars.toFloat())
            stars?.setVisible()
        } else {
            stars?.contentDescription = null
            stars?.setGone()
        }

        // Turns the recommendation fraction into a whole percent using US formatting, so 0.87
        // becomes 87.0 and then "87%".
        recommendationView?.setRecommendationRateText(String.format(Locale.US, "%1.0f%%", hotel.recommendation * 100))

        recommendationView?.setHotelRatingText(context.getString(R.string.rating_format, hotel.rating))
        // The no-reviews text and the review content get opposite visibility from the same
        // hasReviews() check, so only one of them shows.
        recommendationView?.setNoReviewsTextVisibility(UITools.visibleOrGone(!hotel.hasReviews()))
        recommendationView?.setContentVisibility(UITools.visibleOrGone(hotel.hasReviews()))
        recommendationView?.setRecommendationTextColor(getRecommendationTextColor(hotel))


        reviewsCount?.text = reviewsCountText(hotel)

        // Traveller counts come from the latest filter settings, not from the hotel, so the text
        // reflects the current search.
        priceContextInformation?.text = priceContext(hotel.bestOffer, FilterSettings.copyFromLatest().filterTravellers)
        priceTotalValue?.text = priceTotalText(hotel)
        // All three price views share one check, so a missing best offer or total price hides the
        // whole price block.
        priceTotalValue?.visibility = priceVisibility(hotel)
        priceTotalLabel?.visibility = priceVisibility(hotel)
        priceContextInformation?.visibility = priceVisibility(hotel)

        // The first URL is picked by the hotel image selector and the second by the static map
        // selector; the no-picture drawable is the fallback.
        image?.apply {
            PicassoTools.loadImageInto(
                    imageUrlForHotel(hotel, this, selectorHotelImage),
                    imageUrlForHotel(hotel, image, selectorHotelStaticMap),
                    R.drawable.hotel_nopicture,
                    this
            )
        }
    }

    private fun imageUrlForHotel(hotel: Hotel,
                                 imageView: ImageView?,
                                 selector: ImageSourceSelector<Hotel>): String? {
        // Before layout the view reports a width of 0, so the map image dimensions are used
        // instead to request a usable image size.
        var width = imageView!!.width
        var height = imageView.height
        if (width == 0) {
            width = context.resources.getDimensionPixelSize(R.dimen.hotel_detail_map_image_width)
            height = context.resources.getDimensionPixelSize(R.dimen.hotel_detail_map_image_height)
        }
        return selector.selectMainHotelImageSource(
                MediaSize(width, height),
                hotel,
                false)
    }

    private fun hotelName(hotel: Hotel) = hotel.name ?: ""

    // Groups the review count into thousands separated by dots
    private fun reviewsCountText(hotel: Hotel): String = context.getString(R.string.hotel_review_count_format,
            hotel.reviewCount.toString().reversed().chunked(3).joinToString(".").reversed())

    /**
     * Missing city or region names are dropped, so the result can be one name or an empty string.
     */
    private fun destinationText(hotel: Hotel): String {
        return listOfNotNull(hotel.city?.name, hotel.region?.name).joinToString(" ")
    }

    private fun priceVisibility(hotel: Hotel) = UITools.visibleOrGone(hotel.bestOffer?.totalPrice != null)
    private fun priceTotalText(hotel: Hotel) = hotel.bestOffer?.totalPrice?.format() ?: ""

    private fun priceContext(bestOffer: Offer?, travellers: List<Travellers>): String {

        // Counts adults plus children across all traveller groups, so groups of 2 adults with 1
        // child and 1 adult give 4 persons.
        val persons = travellers.fold(0) { total, travellerCount ->
            total + travellerCount.adults + travellerCount.children.size
        }

        // With no best offer the duration falls back to 0, which still yields a text with a
        // zero-day plural.
        return preparePriceContextText(bestOffer?.duration ?: 0, persons)
    }

    private fun Price.format() = PriceFormatter.format(amount, currency, 0)

    /**
     * Each count is placed before its own plural word chosen for that count, and both are then put
     * into the shared format string.
     */
    private fun preparePriceContextText(duration: Int, travellerCount: Int): String {
        return String.format(
                context.getString(R.string.price_context_information),
                "$travellerCount ${context.resources.getQuantityString(com.brivono.common.R.plurals.traveller_count, travellerCount)}",
                "$duration ${context.resources.getQuantityString(com.brivono.common.R.plurals.travel_duration_days, duration)}")
    }

    @ColorInt
    private fun getRecommendationTextColor(hotel: Hotel): Int {
        // Recommendation text turns grey when hasFakeStatus() is true and uses the primary font
        // colour otherwise.
        val textColorResourceId = if (hotel.hasFakeStatus()) R.color.font_color_disabled else R.color.font_color_primary
        return ContextCompat.getColor(context, textColorResourceId)
    }
}
