/*
 * Loads recommended hotels for the current search filters. buildRequest turns the locale and
 * FilterSettings into a HotelRecommendationsRequest, the service fetches recommendations with
 * offers, and RecommendedHotelMapper converts the response into domain Hotel objects. Filter
 * values are read when loadHotelRecommendations is called, not when the returned Single is
 * subscribed.
 */
package com.brivono.home.recommendation.hc.domain

import com.brivono.common.api.params.BoardTypeKey
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.request.toTravellersPerRoom
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.util.runOnIo
import com.brivono.common.util.takeUnlessEmpty
import com.brivono.home.recommendation.hc.api.HotelRecommendationHcService
import com.brivono.home.recommendation.hc.api.HotelRecommendationsRequest
import com.brivono.home.recommendation.hc.api.OfferRequest
import com.brivono.home.recommendation.hc.api.TravelDate

import io.reactivex.Single

import java.util.Locale

class LoadRecommendedHotelsWithOffersUseCase(
    private val recommendationService: HotelRecommendationHcService
) {

    /**
     * One mapper instance, which has no fields, is reused for every response.
     */
    private val hotelsMapper = RecommendedHotelMapper()

    fun loadHotelRecommendations(
        locale: Locale,
        filterSettings: FilterSettings,
        limit: Int
    ): Single<List<Hotel>> {
        // filterSettings is read here, at call time, so changes made after this call do not reach
        // the request.
        val request = buildRequest(locale, filterSettings, limit)
        return recommendationService.getHotelRecommendationsWithOffers(request)
            .map { hotelsMapper.mapHotels(it) }
            .runOnIo()
    }

    private fun buildRequest(
        locale: Locale,
        filterSettings: FilterSettings,
        limit: Int
    ): HotelRecommendationsRequest {
        // Package searches use the package dates and a duration range; every other travel type
        // uses the accommodation dates and sends no durations.
        val isPackage = filterSettings.travelTypeKey == TravelTypeKey.PACKAGE
        val (startDate, endDate) = if (isPackage) {
            filterSettings.startDate to filterSettings.endDate
        } else {
            filterSettings.accommodationStartDate to filterSettings.accommodationEndDate
        }

        val (travellers, rooms) = filterSettings.filterTravellers.toTravellersPerRoom()

        // Durations are sent one below the filter values: a 7 to 14 day package range becomes
        // min_duration 6 and max_duration 13. ubtId is always null, and board_type holds exactly
        // one value.
        return HotelRecommendationsRequest(
            ubtId = null,
            locale = locale.toLanguageTag(),
            travelkind = filterSettings.travelTypeKey.type,
            limit = limit,
            offerRequest = OfferRequest(
                travel_date = TravelDate(
                    start_date = startDate.toString("yyyy-MM-dd"),
                    end_date = endDate.toString("yyyy-MM-dd"),
                    min_duration = if (isPackage) filterSettings.packageDuration.daysMinimum - 1 else null,
                    max_duration = if (isPackage) filterSettings.packageDuration.daysMaximum - 1 else null
                ),
                travellers = travellers,
                rooms = rooms,
                board_type = listOf(filterSettings.boardTypeKey.asQueryValue()),
                outbound_departure_airports = filterSettings.getPackageAirports()
            )
        )
    }

    /**
     * ANY and ROOM_ONLY both send no_board. The when has no else branch, so it must cover every
     * BoardTypeKey value for this code to compile.
     */
    private fun BoardTypeKey.asQueryValue() = when (this) {
        BoardTypeKey.ANY,
        BoardTypeKey.ROOM_ONLY -> "no_board"
        BoardTypeKey.BED_AND_BREAKFAST -> "breakfast"
        BoardTypeKey.HALF_BOARD -> "half_board"
        BoardTypeKey.FULL_BOARD -> "full_board"
        BoardTypeKey.ALL_INCLUSIVE -> "all_inclusive"
    }

    /**
     * toList copies the codes, and orEmpty turns a null from takeUnlessEmpty into an empty list,
     * so airports are never sent as null.
     */
    private fun FilterSettings.getPackageAirports() = packageAirportsCodes.takeUnlessEmpty()?.toList().orEmpty()
}
