/*
 * Sends booking-overview analytics through the injected Tracker: a screen view, purchase and
 * booking-error events, and a few plain events. The purchase and error paths build one
 * custom-dimension map in a fixed order: hotel data, then offer data with promotion-eligibility
 * and login flags, then promotion flags, payment type, selected insurance and coupons. Because of
 * that order, a later source overwrites any key an earlier one set. Promotion flags come from the
 * booking service's promotion type as it stands at each call.
 */
package com.brivono.booking.tracking

import com.brivono.booking.service.BookingServiceContract
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.offer.PromotionType
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferResponse
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.tracking.common.Tracker
import java.util.UUID

class BookingOverviewTracker(
    private val tracker: Tracker,
    private val bookingService: BookingServiceContract
) {
    /**
     * Both are fetched once, when the tracker is built, so the component holders must be ready
     * before construction.
     */
    private val promoStarRepository = PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository
    private val authenticationManager = CommonAppComponentHolder.get().authenticationManager

    fun provideEmbeddedTracker(): Tracker = tracker

    fun trackScreen() {
        val customDimensions = mutableMapOf<String, Any>()
        // Screen views carry only the promotion flags, so an unpromoted booking sends an empty
        // map.
        mapPromotionType(customDimensions)
        tracker.trackScreen(null, customDimensions)
    }


    fun trackBookingSuccess(
        hotelModel: HotelModel?,
        bookOfferResponse: BookOfferResponse,
        selectedPaymentOption: PaymentOption?,
        selectedInsuranceOfferId: UUID?,
        coupons: Array<String>?,
        offerFromCache: Offer
    ) {
        // Matches on the UUID itself; if no offer matches, or the response has no insurance data,
        // no insurance dimensions are added.
        val insuranceOffer =
            bookOfferResponse.bookingFormData?.insuranceData?.insuranceOffers?.find { insuranceOffer ->
                insuranceOffer.id == selectedInsuranceOfferId
            }
        mutableMapOf<String, Any>().also { customDimensions ->
            hotelModel?.customDimensionsMapped()?.let { customDimensions.putAll(it) }
            customDimensions.putAll(
                offerFromCache.customDimensionsMapped(
                    promoStarRepository.isUserEligible(),
                    promoStarRepository::isCodeEligible,
                    authenticationManager.isUserLoggedIn()
                )
            )
            mapPromotionType(customDimensions)
            // Stores the payment option's global type under paymentType only when every link in
            // the chain is non-null.
            selectedPaymentOption?.paymentType?.globalType?.let { customDimensions["paymentType"] = it }
            insuranceOffer?.customDimensionsMapped()?.let { customDimensions.putAll(it) }
            // A null or empty coupon array adds nothing; the codes A and B become couponCode
            // "A,B".
            coupons
                ?.takeIf { it.isNotEmpty() }
                ?.let { customDimensions["couponCode"] = it.joinToString(",") }

        }.also {
            tracker.trackEvent("purchase", it)
        }
    }


    fun trackBookingError(
        hotelModel: HotelModel?,
        bookOfferResponse: BookOfferResponse?,
        selectedPaymentOption: PaymentOption?,
        selectedInsuranceOfferId: String?,
        coupons: Array<String>?,
        errorResponse: String,
        offerFromCache: Offer
    ) {
        // Compares the string form of the offer id with the given string, because this path
        // receives the selection as a String.
        val insuranceOffer =
            bookOfferResponse?.bookingFormData?.insuranceData?.insuranceOffers?.find { insuranceOffer ->
                insuranceOffer.id?.toString() == selectedInsuranceOfferId
            }
        // eventDetails goes in first, so any later map that also has that key replaces the error
        // text.
        var customDimensions = mutableMapOf<String, Any>(
            "eventDetails" to errorResponse
        )
        hotelModel?.customDimensionsMapped()?.let { customDimensions.putAll(it) }
        customDimensions.putAll(
            offerFromCache.customDimensionsMapped(
                promoStarRepository.isUserEligible(),
                promoStarRepository::isCodeEligible,
                authenticationManager.isUserLoggedIn()
            )
        )
        mapPromotionType(customDimensions)
        selectedPaymentOption?.paymentType?.globalType?.let { customDimensions["paymentType"] = it }
        insuranceOffer?.customDimensionsMapped()?.let { customDimensions.putAll(it) }
        coupons
            ?.takeIf { it.isNotEmpty() }
            ?.let { customDimensions["couponCode"] = it.joinToString(",") }
        tracker.trackEvent("bookingResponseError", customDimensions)
    }



    fun trackBookingStatusChange(status: String) {
        // Sends the raw status string as eventDetails.
        tracker.trackEvent("bookingStatusChange", mapOf("eventDetails" to status))
    }

    fun trackErrorMissingHotel() {
        tracker.trackEvent("errorMissingHotel")
    }

    fun trackPrimaryButtonClicked() {
        tracker.trackEvent("bookNowPrimaryButtonClicked")
    }

    /**
     * RECOMMENDED and DEAL both set isPromoted, SPONSORED sets isSponsored, and every other type
     * adds neither key; keys already in the map are never removed.
     */
    private fun mapPromotionType(customDimensions: MutableMap<String, Any>) {
        when (bookingService.promotionType) {
            PromotionType.RECOMMENDED, PromotionType.DEAL -> customDimensions["isPromoted"] = true
            PromotionType.SPONSORED -> customDimensions["isSponsored"] = true
            else -> {}
        }
    }
}
