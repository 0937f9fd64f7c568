/*
 * Sends hotel list analytics through the injected Tracker for list loads, items scrolled into
 * view, clicks, filter and share actions, and travel type changes. Hotels become dimensions
 * through the Hotel extension in this package, and offers through a private overload of the same
 * name. The positions already reported as in view and the last search category are kept as state.
 * Only trackSearchForTravelType sets that category, and the in-view and ad display events read it.
 * For ad-ranked hotels, impression and click URLs are also hit in the background through the
 * native ads service.
 */
package com.brivono.destination.ui.hotellist.tracking

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.offer.isMobileRatesLabel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.search.SearchCategory
import com.brivono.destination.domain.model.Hotel
import com.brivono.tracking.common.Tracker

import io.reactivex.schedulers.Schedulers

class HotelListTracker(private val tracker: Tracker) {

    /**
     * Each list position fires hotelInView at most once per tracker instance, so a different hotel
     * later shown at an already recorded position is not reported.
     */
    private val trackedHotelPositions = mutableSetOf<Int>()

    // this is for the travel type changed event to be tracked
    private var lastSearchCategory: SearchCategory? = null

    internal fun hotelsLoaded(hotels: Set<Hotel>, searchCategory: SearchCategory) {
        trackHotelsLoaded(hotels, searchCategory)
    }

    private fun trackHotelsLoaded(hotels: Set<Hotel>, searchCategory: SearchCategory) {
        // Location dimensions come only from the first hotel in the set's iteration order, without
        // its id and name, because the event describes the whole result. An empty set sends just
        // travelType and "empty".
        val dimensions = mutableMapOf<String, Any>("travelType" to searchCategory.trackingDimensionValue)
        if (hotels.isNotEmpty()) {
            dimensions["eventDetails"] = "not-empty"
            dimensions["nResults"] = hotels.size
            dimensions.putAll(hotels.first().customDimensionsMapped(mapHotelIdAndName = false))
        } else {
            dimensions["eventDetails"] = "empty"
        }
        tracker.trackEvent("hotelsWithOfferResponse", dimensions)
    }

    internal fun onHotelInView(hotel: Hotel, position: Int) {
        if (!trackedHotelPositions.contains(position)) {
            val dimensions = mutableMapOf<String, Any>("itemPosition" to position)
            // Until trackSearchForTravelType has run, travelType is left out here, and the ad
            // display event below is skipped even for ad-ranked hotels.
            lastSearchCategory?.let {
                dimensions["travelType"] = it.trackingDimensionValue
            }
            dimensions.putAll(hotel.customDimensionsMapped())

            tracker.trackEvent("hotelInView", dimensions)
            if (hotel.adRankingStatus != null) {
                lastSearchCategory?.let { trackAdRankingHotelDisplayed(hotel, searchCategory = it) }
            }
            // The position is recorded only after tracking, and any later call for the same
            // position returns without sending anything.
            trackedHotelPositions.add(position)
        }
    }

    private fun trackAdRankingHotelDisplayed(adRankingHotel: Hotel, searchCategory: SearchCategory) {
        val dimensions = mutableMapOf<String, Any>(
            "travelType" to searchCategory.trackingDimensionValue,
        )
        dimensions.putAll(adRankingHotel.customDimensionsMapped())
        // The offer map also carries a travelType key, so when a best offer exists, its label
        // replaces the search category value put above.
        dimensions.putAll(adRankingHotel.bestOffer?.let { customDimensionsMapped(it) } ?: emptyMap())

        tracker.trackEvent("rankingAdDisplay", dimensions)
        reportRankingAdDisplayed(adRankingHotel.adRankingStatus?.adImpressionUrl)
    }

    fun filterFocused(travelType: TravelTypeKey, numResults: Long) {
        val dimensions = mapOf(
            "travelType" to travelType.trackingLabel,
            "nResults" to numResults,
        )
        tracker.trackEvent("filterFocused", dimensions)
    }

    fun filterClosed(travelType: TravelTypeKey, numChangedCriteria: Long) {
        val dimensions = mapOf(
            "travelType" to travelType.trackingLabel,
        )
        tracker.trackEvent("filterFocusLost", dimensions)
    }

    fun mapToggle(toMap: Boolean) {
        tracker.trackEvent("serpViewToggled")
    }

    internal fun hotelClicked(index: Long, hotel: Hotel) {
        val dimensions = mutableMapOf<String, Any>("itemPosition" to index)
        dimensions.putAll(hotel.customDimensionsMapped())
        hotel.bestOffer?.let { dimensions.putAll(customDimensionsMapped(it)) }

        // Both branches send the same dimensions; ad-ranked hotels get a different event name and
        // also hit the click URL.
        if (hotel.adRankingStatus != null) {
            tracker.trackEvent("rankingAdClick", dimensions)
            reportRankingAdClicked(hotel.adRankingStatus?.adClickUrl)
        } else {
            tracker.trackEvent("hotellistItemClick", dimensions)
        }
    }

    fun trackHotelShared() {
        tracker.trackEvent("shareIconClicked")
    }

    fun resetFiltersOnEmptyList() {
        tracker.trackEvent("resetFilterOnNoResults")
    }

    fun openFiltersOnEmptyList() {
        tracker.trackEvent("openFilterOnNoResults")
    }

    fun trackSearchForTravelType(searchCategory: SearchCategory) {
        // For example, calling with A and then B sends searchTravelTypeChanged with A's value, and
        // calling with B again changes nothing.
        if (searchCategory != lastSearchCategory) {
            // this is specifically for the tracking of the old travelType
            // so if lastsearchcat is not yet set, we can just side effect and skip it
            lastSearchCategory?.let { oldCat ->
                val dimensions = mapOf("travelType" to oldCat.trackingDimensionValue)
                tracker.trackEvent("searchTravelTypeChanged", dimensions)
            }
            lastSearchCategory = searchCategory
        }
    }

    private fun reportRankingAdDisplayed(adImpressionUrl: String?) {
        // A null URL skips the call. Otherwise the request runs on the io scheduler and both its
        // result and its error are ignored, so a failed impression call neither surfaces nor
        // reaches RxJava's global error handler.
        adImpressionUrl?.let {
            CommonAppComponentHolder.get().nativeAdsService
                .trackAdRankingHotelImpression(url = adImpressionUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    {},
                )
        }
    }

    private fun reportRankingAdClicked(adClickUrl: String?) {
        adClickUrl?.let { clickUrl ->
            CommonAppComponentHolder.get().nativeAdsService
                .trackAdRankingHotelClick(url = clickUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    {},
                )
        }
    }

    /**
     * hasMobileRate is always present. mobileDiscount is added only when a mobile rate label is
     * found and falls back to an empty string when that label has no title, while price and
     * currency are added only when known.
     */
    private fun customDimensionsMapped(offer: Offer): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("offerId", offer.offerId.toString())
        put("travelType", offer.type.trackingLabel)
        val mobileRatesLabel = offer.visibleDiscountLabels.find { it.isMobileRatesLabel() }
        offer.totalPrice?.amount?.let { put("offerPrice", it) }
        offer.totalPrice?.currency?.let { put("currency", it) }
        if (mobileRatesLabel != null) {
            put("hasMobileRate", true)
            put("mobileDiscount", mobileRatesLabel.title ?: "")
        } else {
            put("hasMobileRate", false)
        }
    }
}
