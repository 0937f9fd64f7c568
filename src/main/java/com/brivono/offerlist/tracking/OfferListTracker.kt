/*
 * Turns user actions and load results on the offer list into named analytics events sent through
 * the injected Tracker. Each method builds a map of custom dimensions and ends with one trackEvent
 * call. Most start from the offer's mapped dimensions, then add hotel dimensions and
 * event-specific keys such as itemPosition, nResults or eventDetails. Offer mapping needs promo
 * eligibility and login state, which are read from the two fields at the moment of each call.
 * Because a later putAll replaces same-named keys, the order of steps in each method decides which
 * value wins.
 */
package com.brivono.offerlist.tracking

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.offer.isAvailable
import com.brivono.common.api.search.model.offer.isPromoLabel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.offer.OfferHighlight
import com.brivono.common.offer.PromotionType
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.offerlist.data.model.OfferShareUrl
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.tracking.common.Tracker

class OfferListTracker(private val tracker: Tracker) {

    /**
     * Resolved once, when the tracker is constructed, from the component holder. Its user
     * eligibility is queried fresh for every offer event. Its isCodeEligible is handed to the
     * offer mapper as a function reference, so the mapper decides which codes to check.
     */
    private val promoStarRepository = PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository
    /**
     * Also captured at construction, but only its isUserLoggedIn result is used. That result is
     * read anew for every offer event, so a login during the session shows up in later events.
     */
    private val authenticationManager = CommonAppComponentHolder.get().authenticationManager

    fun trackOfferlistTimeout(hotel: Hotel?) {
        // With a null hotel the map stays null, and the event is sent with null dimensions.
        val customDimensions = hotel?.let {
            it.customDimensionsMapped()
        }

        tracker.trackEvent(
            "offerlistTimeout",
            customDimensions
        )
    }

    /**
     * Sends the same travelType and nResults pair as filterOptionClicked; only the event name
     * tells summary taps apart from filter-icon taps.
     */
    fun filterSummaryClicked(travelType: TravelTypeKey, offersCount: Long) {
        val customDimensions = mapOf(
            "travelType" to travelType.trackingLabel,
            "nResults" to offersCount
        )
        tracker.trackEvent(
            "filterSummaryClicked2Open",
            customDimensions
        )
    }

    fun filterOptionClicked(travelType: TravelTypeKey, offersCount: Long) {
        val customDimensions = mapOf(
            "travelType" to travelType.trackingLabel,
            "nResults" to offersCount
        )
        tracker.trackEvent(
            "filterIconClicked2Open",
            customDimensions
        )
    }

    fun offerPrimaryButtonClicked(
        offer: Offer,
        offerHighlight: OfferHighlight?,
        hotel: Hotel?
    ) {
        val customDimensions: MutableMap<String, Any> = mutableMapOf()
        // Offer dimensions go in first, so any same-named hotel key added afterwards replaces the
        // offer's value.
        customDimensions.putAll(
            offer.customDimensionsMapped(
                promoStarRepository.isUserEligible(),
                promoStarRepository::isCodeEligible,
                authenticationManager.isUserLoggedIn()
            )
        )

        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped())
        }
        // RECOMMENDED and DEAL both set isPromoted, and SPONSORED sets isSponsored, so at most one
        // flag is added. A null highlight or any other type adds neither.
        when (offerHighlight?.type) {
            PromotionType.RECOMMENDED, PromotionType.DEAL -> customDimensions.put(
                "isPromoted",
                true
            )

            PromotionType.SPONSORED -> customDimensions.put("isSponsored", true)
            else -> {}
        }
        tracker.trackEvent("offerPrimaryButtonClicked", customDimensions)
    }

    /**
     * Builds exactly the same dimensions as offerPrimaryButtonClicked but reports them as
     * widgetBookingStarted.
     */
    fun widgetOfferButtonClicked(
        offer: Offer,
        offerHighlight: OfferHighlight?,
        hotel: Hotel?
    ) {
        val customDimensions: MutableMap<String, Any> = mutableMapOf()
        customDimensions.putAll(
            offer.customDimensionsMapped(
                promoStarRepository.isUserEligible(),
                promoStarRepository::isCodeEligible,
                authenticationManager.isUserLoggedIn()
            )
        )

        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped())
        }
        when (offerHighlight?.type) {
            PromotionType.RECOMMENDED, PromotionType.DEAL -> customDimensions.put(
                "isPromoted",
                true
            )

            PromotionType.SPONSORED -> customDimensions.put("isSponsored", true)
            else -> {}
        }
        tracker.trackEvent("widgetBookingStarted", customDimensions)
    }

    fun onTransferUpgradeLayerOpened(
        offer: Offer,
        index: Int?,
        hotel: Hotel?,
        alternativeOffersCount: Int
    ) {
        // eventDetails is put before the offer and hotel maps, so a same-named key from either
        // would replace the alternative offers count. itemPosition is added last, so those maps
        // cannot overwrite it.
        val customDimensions: MutableMap<String, Any> = mutableMapOf(
            "eventDetails" to alternativeOffersCount
        )
        customDimensions.putAll(
            offer.customDimensionsMapped(
                promoStarRepository.isUserEligible(),
                promoStarRepository::isCodeEligible,
                authenticationManager.isUserLoggedIn()
            )
        )

        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped())
        }

        // Position is optional here; a null index leaves itemPosition out rather than sending a
        // placeholder.
        index?.let {
            customDimensions["itemPosition"] = it
        }

        tracker.trackEvent(
            "transferUpgradeLayerOpened",
            customDimensions
        )
    }

    /**
     * Sends the offer map unchanged, without hotel, position or highlight data.
     */
    fun trackTransferUpgradeSelected(offer: Offer) {
        val customDimensions = offer.customDimensionsMapped(
            promoStarRepository.isUserEligible(),
            promoStarRepository::isCodeEligible,
            authenticationManager.isUserLoggedIn()
        )
        tracker.trackEvent(
            "transferUpgradeSelected",
            customDimensions
        )
    }

    fun vacancyButtonClicked(
        offer: Offer,
        hotel: Hotel?,
        index: Int
    ) {
        // itemPosition is set first, so mapped offer or hotel dimensions with the same key would
        // replace it.
        val customDimensions: MutableMap<String, Any> = mutableMapOf(
            "itemPosition" to index
        )
        customDimensions.putAll(
            offer.customDimensionsMapped(
                promoStarRepository.isUserEligible(),
                promoStarRepository::isCodeEligible,
                authenticationManager.isUserLoggedIn()
            )
        )

        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped())
        }

        tracker.trackEvent("vacancyButtonClicked", customDimensions)
    }

    fun onAutoVacancyCheck(
        hotel: Hotel?,
        numResults: Int,
        numberOfAutomaticChecks: Int,
    ) {
        // travelType is fixed to the hotels label whatever the search settings. For example,
        // numberOfAutomaticChecks 2 and numResults 14 give eventDetails 2 and nResults 14.
        val customDimensions: MutableMap<String, Any> = mutableMapOf(
            "eventDetails" to numberOfAutomaticChecks,
            "nResults" to numResults,
            "travelType" to TravelTypeKey.HOTELS.trackingLabel
        )

        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped())
        }

        tracker.trackEvent("autoVacancyCheck", customDimensions)
    }

    /**
     * checkedOffer supplies availability and the mapped dimensions, while uncheckedOffer
     * contributes only its price, so both prices reach the same event.
     */
    fun vacancyCheckEnd(
        checkedOffer: Offer,
        uncheckedOffer: Offer,
        offerHighlight: OfferHighlight,
        hotel: Hotel?,
        index: Int,
        isManualCheck: Boolean = true
    ) {
        // Availability becomes a string. itemPosition is widened to Long here, unlike in the other
        // methods; for example, index 3 becomes 3L.
        val customDimensions: MutableMap<String, Any> = mutableMapOf(
            "eventDetails" to if (checkedOffer.isAvailable()) "available" else "not-available",
            "itemPosition" to index.toLong()
        )
        customDimensions.putAll(
            checkedOffer.customDimensionsMapped(
                promoStarRepository.isUserEligible(),
                promoStarRepository::isCodeEligible,
                authenticationManager.isUserLoggedIn()
            )
        )

        // uncheckedPrice is added only when the unchecked offer has a total price amount. A
        // missing price omits the key, since the map holds only non-null values.
        val uncheckedPriceValue = uncheckedOffer.totalPrice?.amount
        uncheckedPriceValue?.let {
            customDimensions["uncheckedPrice"] = it
        }
        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped() ?: emptyMap())
        }
        // offerHighlight is non-null in this method, so its type is matched directly, with the
        // same promoted and sponsored mapping as the click events.
        when (offerHighlight.type) {
            PromotionType.RECOMMENDED, PromotionType.DEAL -> customDimensions.put(
                "isPromoted",
                true
            )

            PromotionType.SPONSORED -> customDimensions.put("isSponsored", true)
            else -> {}
        }
        // Because isManualCheck defaults to true, a call without that argument reports
        // vacancyManual; automatic checks must pass false to get vacancyAuto.
        tracker.trackEvent(
            if (isManualCheck) "vacancyManual" else "vacancyAuto",
            customDimensions
        )
    }

    /**
     * Reports the offer detail button tap with offer and hotel dimensions only, without position
     * or highlight flags.
     */
    fun detailsOverlayShown(
        offer: Offer,
        hotel: Hotel?
    ) {
        val customDimensions: MutableMap<String, Any> = mutableMapOf()
        customDimensions.putAll(offer.customDimensionsMapped(
            promoStarRepository.isUserEligible(),
            promoStarRepository::isCodeEligible,
            authenticationManager.isUserLoggedIn()
        ))
        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped() ?: emptyMap())
        }

        tracker.trackEvent(
            "offerDetailButtonClicked",
            customDimensions
        )
    }

    /**
     * Same dimensions as detailsOverlayShown, reported under the flight detail event name.
     */
    fun flightDetailsShown(
        offer: Offer,
        hotel: Hotel?
    ) {
        val customDimensions: MutableMap<String, Any> = mutableMapOf()
        customDimensions.putAll(offer.customDimensionsMapped(
            promoStarRepository.isUserEligible(),
            promoStarRepository::isCodeEligible,
            authenticationManager.isUserLoggedIn()
        ))
        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped() ?: emptyMap())
        }
        tracker.trackEvent(
            "flightDetailButtonClicked",
            customDimensions
        )
    }

    fun offerShareClicked(
        offer: Offer,
        offerShareUrl: OfferShareUrl?,
        hotel: Hotel?,
        index: Int
    ) {
        // itemPosition goes in first, so mapped offer or hotel keys of the same name would replace
        // it.
        val customDimensions: MutableMap<String, Any> = mutableMapOf(
            "itemPosition" to index
        )
        customDimensions.putAll(offer.customDimensionsMapped(
            promoStarRepository.isUserEligible(),
            promoStarRepository::isCodeEligible,
            authenticationManager.isUserLoggedIn()
        ))
        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped())
        }
        // eventDetails is written last, so the share code wins over any same-named mapped key.
        // With no share URL, or a URL without a code, the key is absent.
        offerShareUrl?.let {
            it.code?.let {  code ->
                customDimensions["eventDetails"] = code
            }
        }
        tracker.trackEvent(
            "offerShareClick",
            customDimensions
        )
    }

    fun offersLoaded(hotel: Hotel?,
                     settings: FilterSettings,
                     offersCount: Int,
                     hasPromoLabels: Boolean) {
        // Any count above zero gives not-empty, while 0 and, as the check is written, negative
        // counts give empty; for example, 0 gives empty and 7 gives not-empty.
        val eventDetail = if (offersCount > 0)  "not-empty" else "empty"

        // travelType comes from the filter settings rather than being fixed, as it is in
        // onAutoVacancyCheck.
        val customDimensions: MutableMap<String, Any> = mutableMapOf(
            "travelType" to settings.travelTypeKey.trackingLabel,
            "nResults" to offersCount,
            "eventDetails" to eventDetail,
            "promoLabel" to hasPromoLabels
        )

        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped())
        }

        tracker.trackEvent(
            "allOffersResponse",
            customDimensions
        )
    }

    /**
     * Sends a single promoLabel flag saying whether the tapped label counts as a promo label, with
     * no offer or hotel data.
     */
    fun offerLabelClicked(label: OfferLabel) {
        val customDimensions = mapOf(
            "promoLabel" to label.isPromoLabel()
        )
        tracker.trackEvent("offerLabelClicked", customDimensions)
    }

    /**
     * Mirrors the primary-button event plus a position: itemPosition first, then the offer and
     * hotel maps, then one promotion flag taken from the non-null highlight.
     */
    fun trackOfferInView(offer: Offer, offerHighlight: OfferHighlight, hotel: Hotel?, position: Int) {
        val customDimensions: MutableMap<String, Any> = mutableMapOf("itemPosition" to position)
        customDimensions.putAll(offer.customDimensionsMapped(
            promoStarRepository.isUserEligible(),
            promoStarRepository::isCodeEligible,
            authenticationManager.isUserLoggedIn()
        ))
        hotel?.let {
            customDimensions.putAll(it.customDimensionsMapped())
        }
        when (offerHighlight.type) {
            PromotionType.RECOMMENDED, PromotionType.DEAL -> customDimensions.put("isPromoted",true)
            PromotionType.SPONSORED -> customDimensions.put("isSponsored", true)
            else -> { /* no-op */ }
        }
        tracker.trackEvent("offerInView", customDimensions)
    }

    /**
     * Both banner events carry no custom dimensions.
     */
    fun trackClubBannerInView() {
        tracker.trackEvent("clubBannerInView")
    }

    fun trackClubBannerClicked() {
        tracker.trackEvent("clubBannerClick")
    }

    /**
     * Lets callers choose the event name and base dimensions; only the hotel data is added here.
     */
    fun filterItemApplied(
        eventName: String,
        customDimensions: Map<String, Any>,
        hotel: Hotel?
    ) {
        // Copying into a new mutable map leaves the caller's map untouched. Hotel keys added
        // afterwards replace caller keys of the same name.
        val dimensions = customDimensions.toMutableMap()
        // A null hotel adds nothing, and the caller's dimensions are sent as given.
        hotel?.let { hotel ->
            hotel.customDimensionsMapped()?.also {
                dimensions.putAll(it)
            }
        }
        tracker.trackEvent(eventName, dimensions)
    }
}
