/*
 * Turns home-screen load results and clicks into named analytics events sent through the injected
 * Tracker. Load callbacks report result counts and an empty or not-empty flag, and failure
 * callbacks forward the exception message. Click callbacks look up the clicked item in the list
 * currently shown and report its position. Click events go out only when that list is in the Ready
 * state and holds the item. The class holds no state besides the tracker, so its callbacks can
 * arrive in any order.
 */
package com.brivono.home.tracking

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.model.LoadingState
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.home.history.api.LastSearch
import com.brivono.home.marketing.model.PromoHotel
import com.brivono.tracking.common.Tracker

class HomeScreenTracker(
    private val tracker: Tracker
) {

    // last seen hotels
    fun lastSeenLoaded(lastSeenHotels: List<Hotel>) {
        // An empty list still produces an event, for example with nResults 0 and eventDetails
        // "empty".
        tracker.trackEvent(
            "lastSeenHotelsResponse", mapOf(
                "nResults" to lastSeenHotels.size,
                "category" to DIM_CATEGORY_LAST_SEEN,
                "eventDetails" to if (lastSeenHotels.isEmpty()) "empty" else "not-empty"
            )
        )
    }

    fun lastSeenLoadingFailed(exception: Exception) {
        // If the exception has no message, the dimensions argument is null rather than an empty
        // map.
        tracker.trackEvent(
            "lastSeenHotelsResponseError",
            exception.message?.let { mapOf("eventDetails" to it) }
        )
    }

    // promo hotels
    fun promoDealsLoaded(promoHotels: List<Hotel>) {
        tracker.trackEvent(
            "promoDealHotelsResponse", mapOf(
                "eventDetails" to if (promoHotels.isEmpty()) "empty" else "not-empty",
                "nResults" to promoHotels.size,
                "category" to DIM_CATEGORY_PROMO_HOTELS
            )
        )
    }

    fun promoDealsLoadingFailed(exception: Exception) {
        tracker.trackEvent(
            "promoDealHotelsResponseError",
            exception.message?.let { mapOf("eventDetails" to it) }
        )
    }

    fun promoHotelClicked(promoHotel: PromoHotel, position: Int) {
        // Unpacks the PromoHotel so the event can carry both the hotel and its slider's index and
        // title.
        trackPromoHotelClicked(
            promoHotel.hotel,
            position,
            promoHotel.sliderIndex,
            promoHotel.promoHotelSlider.sliderTitle
        )
    }

    private fun trackPromoHotelClicked(
        promoHotel: Hotel,
        position: Int,
        sliderIndex: Int,
        sliderTitle: String?
    ) {
        // The hotel's own dimensions come first, so on a duplicate key the entries added here
        // replace them; a null slider title is sent as "undefined".
        tracker.trackEvent(
            "promoHotelClicked", promoHotel.customDimensionsMapped() + mapOf(
                "eventDetails" to (sliderTitle ?: "undefined"),
                "itemPosition" to position,
                "sliderPosition" to sliderIndex
            )
        )
    }

    fun promoDealsBannerClicked() {
        tracker.trackEvent("promoDealsBannerClicked")
    }

    // last hotels
    fun lastHotelClicked(hotel: Hotel, visibleHotels: LoadingState<List<Hotel>>?) {
        // Nothing is tracked when the state is missing, not Ready, or the hotel is not in the
        // shown list.
        visibleHotels?.indexOf(hotel)?.also { index ->
            lastHotelClicked(hotel, index)
        }
    }

    private fun lastHotelClicked(hotel: Hotel, index: Int) {
        tracker.trackEvent(
            "lastSeenHotelClicked",
            hotel.customDimensionsMapped() + mapOf("itemPosition" to index)
        )
    }

    // last searches
    fun lastSearchClicked(lastSearch: LastSearch, visibleSearches: LoadingState<List<LastSearch>>?) {
        // Only the position of the search is reported, not the search itself; unmatched or
        // unloaded lists send nothing.
        visibleSearches?.indexOf(lastSearch)?.also { index ->
            lastSearchClicked(index)
        }
    }

    private fun lastSearchClicked(index: Int) {
        tracker.trackEvent(
            name = "recentDestinationClicked",
            customDimensions = mapOf("itemPosition" to index)
        )
    }

    // destinations
    fun startedFromCountdownWidget() {
        tracker.trackEvent("countdownNotificationClicked")
    }

    fun destinationClicked(
        destination: TopDestinationItem,
        visibleDestinations: LoadingState<List<TopDestinationItem>>?
    ) {
        // The index is used here only as a presence check; the event itself carries no position.
        if (visibleDestinations?.indexOf(destination) != null) {
            topDestinationClicked(destination)
        }
    }

    private fun topDestinationClicked(destination: TopDestinationItem) {
        // Only non-null fields are added, so a destination with neither uuid nor name sends an
        // empty map.
        val eventDetails = buildMap {
            destination.uuid?.also {
                put("destinationId", it)
            }
            destination.name?.also {
                put("destinationName", it)
            }
        }
        tracker.trackEvent("topDestinationClicked", eventDetails)
    }

    // hotel recommendations
    fun recommendationClicked(hotel: Hotel, visibleHotels: LoadingState<List<Hotel>>?) {
        // Same lookup as for last-seen hotels: no Ready list or no match means no event.
        visibleHotels?.indexOf(hotel)?.also { index ->
            hotelRecommendationClicked(hotel, index)
        }
    }

    private fun hotelRecommendationClicked(recommendedHotel: Hotel, index: Int) {
        // Position is zero-based, for example the third shown hotel sends itemPosition 2.
        tracker.trackEvent(
            "recommendedHotelClicked",
            recommendedHotel.customDimensionsMapped() + mapOf("itemPosition" to index)
        )
    }

    fun hotelRecommendationsLoaded() {
        tracker.trackEvent("recommendationsLoaded")
    }

    fun hotelRecommendationsLoadingFailed(exception: Exception) {
        tracker.trackEvent(
            "recommendationsLoadError",
            exception.message?.let { mapOf("eventDetails" to it) }
        )
    }

    /**
     * Any state other than Ready gives null, and the list's -1 for "not found" also becomes null.
     * For a Ready list [A, B], B gives 1 and C gives null. Duplicates resolve to the first equal
     * entry.
     */
    private fun <T> LoadingState<List<T>>.indexOf(item: T): Int? =
        (this as? LoadingState.Ready)
            ?.data
            ?.indexOf(item)
            ?.takeIf { it > -1 }

    companion object {
        private const val DIM_CATEGORY = "category"
        /**
         * Sent as the "category" dimension by the promo and last-seen load events.
         */
        private const val DIM_CATEGORY_PROMO_HOTELS = "promoHotels"
        private const val DIM_CATEGORY_LAST_SEEN = "lastSeen"
    }
}
