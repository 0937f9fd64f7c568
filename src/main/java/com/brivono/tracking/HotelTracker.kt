/*
 * Sends analytics events for a hotel screen through Tracker, attaching the custom dimensions of
 * the hotel last given to setHotel. Each method reads that stored hotel when called, so setHotel
 * must come first. While the hotel is null, events carry no hotel properties, or a null property
 * map. Most methods copy the dimensions into a fresh mutable map and add event keys, and the order
 * of those puts decides which value wins when a key collides.
 */
package com.brivono.tracking

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.tracking.common.Tracker

class HotelTracker(private val tracker: Tracker) {

    /**
     * Set only through setHotel and null until then; each tracking method reads it at call time.
     */
    private var hotel: Hotel? = null

    fun setHotel(hotel: Hotel?) {
        this.hotel = hotel
    }

    val hotelCustomDimensionsMapped: Map<String, Any>?
        get() = hotel?.customDimensionsMapped()

    fun priceButtonClicked() {
        val eventProperties = mutableMapOf<String, Any>()
        // Dimensions go in first, so the offer fields below overwrite any dimension with the same
        // key.
        hotel?.customDimensionsMapped()?.let { eventProperties.putAll(it) }
        hotel?.bestOffer?.let { offer ->
            eventProperties["travelType"] = if (offer.isHotelOnlyOffer) "hotel" else "package"
            // Each offer field is added only when present; a null total price drops both
            // offerPrice and currency.
            offer.offerId?.let { eventProperties["offerId"] = it }
            offer.totalPrice?.let { eventProperties["offerPrice"] = it.amount }
            offer.totalPrice?.currency?.let { eventProperties["currency"] = it }
        }
        tracker.trackEvent("priceClicked", eventProperties)
    }

    fun writeReviewSecondary() {
        val eventProperties = mutableMapOf<String, Any>()
        hotel?.customDimensionsMapped()?.let { eventProperties.putAll(it) }
        // The review count is put as a Long, and only when a hotel is set.
        hotel?.let { eventProperties[DIM_HOTEL_NUM_REVIEWS] = it.totalReviewCount.toLong() }
        tracker.trackEvent("writeReviewButtonSecondaryClicked", eventProperties)
    }

    fun mapClicked() {
        var address: String? = null
        hotel?.address?.let { address = it }
        // With no hotel the address stays null, so the event is mapClickedWithoutAddress.
        val event = if (address.isNotNullOrEmpty()) "mapClickedWithAddress" else "mapClickedWithoutAddress"
        // The dimensions map is passed as is and is null when no hotel is set.
        tracker.trackEvent(event, hotel?.customDimensionsMapped())
    }

    fun navigationClicked(travelTypeKey: TravelTypeKey) {
        // The label goes in before the dimensions, so a dimension named travelType would replace
        // it. The same holds for itemPosition in reviewItemClicked and galleryClicked.
        val eventProperties = mutableMapOf("travelType" to travelTypeKey.trackingLabel as Any)
        hotel?.customDimensionsMapped()?.let { eventProperties.putAll(it) }
        tracker.trackEvent("navigationClicked", eventProperties)
    }

    fun reviewItemClicked(recommended: Boolean, itemIndex: Long) {
        val eventName = if (recommended) "recommendedReviewItemClicked" else "nonRecommendedReviewItemClicked"
        val eventProperties = mutableMapOf<String, Any>("itemPosition" to itemIndex)
        hotel?.customDimensionsMapped()?.let { eventProperties.putAll(it) }
        tracker.trackEvent(eventName, eventProperties)
    }

    fun allReviewsClicked() {
        val properties = mutableMapOf<String, Any>()
        hotel?.customDimensionsMapped()?.let { properties.putAll(it) }
        hotel?.let { properties[DIM_HOTEL_NUM_REVIEWS] = it.totalReviewCount.toLong() }
        tracker.trackEvent("allReviewsButtonClicked", properties)
    }

    fun favoriteClicked(asFavorite: Boolean) {
        val event = if (asFavorite) "hotelFavorited" else "hotelUnfavorited"
        tracker.trackEvent(event, hotel?.customDimensionsMapped())
    }

    fun hotelInfoClicked(isExpanded: Boolean) {
        val event = if (isExpanded) "hotelInfoExpanded" else "hotelInfoCollapsed"
        tracker.trackEvent(event, hotel?.customDimensionsMapped())
    }

    fun facetsClicked() {
        tracker.trackEvent("hotelFacetsClicked", hotel?.customDimensionsMapped())
    }

    fun galleryClicked(isShowAllClicked: Boolean, itemIndex: Long) {
        val eventName = if (isShowAllClicked) "galleryClicked" else "galleryPhotoClicked"
        val properties = mutableMapOf<String, Any>("itemPosition" to itemIndex)
        hotel?.customDimensionsMapped()?.let { properties.putAll(it) }
        tracker.trackEvent(eventName, properties)
    }

    fun fakeStampClicked() {
        tracker.trackEvent("fakeStampInfoClicked", hotel?.customDimensionsMapped())
    }

    /**
     * Sends no properties, even when a hotel is set.
     */
    fun fakeStampInfoShown() {
        tracker.trackEvent("fakeStampInfoShown")
    }

    /**
     * Uses the passed UUID, not the stored hotel.
     */
    fun trackHotelShown(hotelUuid: String) {
        tracker.trackEvent("hotelShown", mapOf("hotelId" to hotelUuid))
    }

    companion object {
        private const val DIM_HOTEL_NUM_REVIEWS = "hotelNumReviews"
    }
}
