/*
 * Loads one page of hotels with offers and maps each to the domain model. It then appends
 * promotional deal labels to each hotel's best offer according to three app-setting flags. Login
 * state and voucher eligibility are queried during mapping. The Black Friday flag also rewrites
 * label colors in the shared web config, so that change reaches every reader of that config.
 */
package com.brivono.destination.data

import com.brivono.common.api.search.model.OfferLabel
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.data.config.WebConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.HotelSearchParams
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.hoteldownload.hotelsResponse
import com.brivono.common.setting.AppSettings
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter
import com.brivono.destination.data.mapper.toDomainHotel
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.domain.repository.HotelRepository
import com.brivono.promostar.promoStarService.PromoStarServiceRepository
import java.util.concurrent.CancellationException

internal class HotelRepositoryImpl(
    private val hotelsWithOfferService: HotelsWithOfferService,
    private val appSettings: AppSettings,
    private val hotelOfferFormatter: HotelOfferFormatter,
    private val authenticationManager: AuthenticationManager,
    private val promoStarRepository: PromoStarServiceRepository,
) : HotelRepository {
    /**
     * The page size is fixed at HOTEL_LOADING_PAGE_SIZE, and offset is forwarded as given, so the
     * caller advances it between pages.
     */
    override suspend fun loadHotels(params: HotelSearchParams, offset: Int): List<Hotel> {
        // Any failure except cancellation yields an empty list
        val hotels = runCatching {
            hotelsWithOfferService
                .hotelsResponse(
                    params = params,
                    limit = HotelRepository.HOTEL_LOADING_PAGE_SIZE,
                    offset = offset,
                )
                .items
                .map {
                    // Login state and personal voucher eligibility are queried again for every
                    // hotel in the page, while code eligibility is handed over as a function
                    // reference for the mapper to call.
                    it.toDomainHotel(
                        hotelOfferFormatter,
                        authenticationManager.isUserLoggedIn(),
                        isEligibleForPersonalVoucher = promoStarRepository.isUserEligible(),
                        promoStarRepository::isCodeEligible,
                    )
                }
        }
            .onFailure {
                // Rethrowing cancellation keeps coroutine cancellation working instead of turning
                // it into an empty page.
                if (it is CancellationException) throw it
            }
            .getOrDefault(listOf())

        // Each flag is read once per call, so the gate below and the per-hotel checks see the same
        // values.
        val showBlackFridayDeal = appSettings.showBlackFridayDeal
        val showMobileRatesDeal = appSettings.showMobileRatesDeal
        val showSpecialDeal = appSettings.showSpecialDeal

        // Apply locally configured deal labels to the best offers
        if (showBlackFridayDeal
            || showMobileRatesDeal
            || showSpecialDeal
        ) {
            // The colors are overwritten on every load while this flag is on, and nothing changes
            // when colorPack is null.
            if (showBlackFridayDeal) {
                // set the labels color
                applyBlackFridayColors()
            }

            return hotels.map {
                val offer = it.bestOffer
                if (offer != null) {
                    // Copying into a new mutable list leaves the original offer's labels untouched
                    // until copy rebuilds the offer.
                    var discounts = offer.visibleDiscountLabels.toMutableList()
                    if (showBlackFridayDeal) {
                        // withAddedLabel appends to the same list and returns it, so new labels
                        // follow the existing ones in the order Black Friday, mobile rates,
                        // special. With only mobile rates on and labels [A], the result is [A,
                        // mobile rates label].
                        discounts = discounts.withAddedLabel("TOUR_OPERATOR_VOUCHER", "BLACK_WEEK_2025", "Black Friday deal 50€")
                    }
                    if (showMobileRatesDeal) {
                        discounts = discounts.withAddedLabel("MOBILE_RATES", "MOBILE_APP", "Mobile rates deal -50€")
                    }
                    if (showSpecialDeal) {
                        discounts = discounts.withAddedLabel("PROMO", "LABEL", "Special deal")
                    }

                    it.copy(bestOffer = offer.copy(visibleDiscountLabels = discounts))
                } else {
                    // Hotels without a best offer pass through unchanged.
                    it
                }
            }
        } else {
            return hotels
        }
    }

    private fun applyBlackFridayColors() {
        val webConfig: WebConfig = CommonAppComponentHolder.get().webConfigManager.webConfig
        webConfig.promoDealsData.colorPack?.offerLabelColor =
            "#000000"
        webConfig.promoDealsData.colorPack?.offerLabelTextColor =
            "#FBDF56"
    }

    private fun MutableList<OfferLabel>.withAddedLabel(
        type: String,
        code: String,
        newLabelText: String
    ) =
        apply {
            this@withAddedLabel.add(
                OfferLabel(
                    title = newLabelText,
                    specialType = type,
                    code = code
                )
            )
        }
}
