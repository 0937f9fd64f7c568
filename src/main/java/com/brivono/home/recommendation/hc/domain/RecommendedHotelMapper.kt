/*
 * Converts a recommendations response into domain Hotel objects, one per result and in the same
 * order. The travel type is derived once from the response metadata and passed into every offer.
 * Each nested API object is mapped by its own helper, and missing details leave fields null or
 * zero.
 */
package com.brivono.home.recommendation.hc.domain

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.HotelAward
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.Price
import com.brivono.common.tools.orElse
import com.brivono.home.recommendation.hc.api.RecommendationApiHotel
import com.brivono.home.recommendation.hc.api.RecommendationDestination
import com.brivono.home.recommendation.hc.api.RecommendationOffer
import com.brivono.home.recommendation.hc.api.RecommendationOfferPrice
import com.brivono.home.recommendation.hc.api.RecommendationsResponse

import org.joda.time.LocalDate

class RecommendedHotelMapper {

    fun mapHotels(response: RecommendationsResponse): List<Hotel> {
        // Empty results give an empty list, and the single travel kind from meta applies to all
        // hotels.
        val travelKey = asTravelType(response.metaData.travelKind)
        return response.results.map { hotel -> mapSingleHotel(hotel, travelKey) }
    }

    private fun mapSingleHotel(apiHotel: RecommendationApiHotel, travelType: TravelTypeKey) =
        Hotel().apply {
            uuid = apiHotel.uuid
            name = apiHotel.details?.name
            // When details, the rating or the count is null, orElse falls back to 0.0 for the
            // rating and 0 for the count rather than null.
            recommendation = (apiHotel.details?.recommendationRate).orElse(0.0)
            reviewCount = (apiHotel.details?.reviewCount).orElse(0)
            region = apiHotel.details?.region?.let { asDomainDestination(it) }
            country = apiHotel.details?.country?.let { asDomainDestination(it) }
            // The API uuid doubles as the offer's hotel id, so a null uuid yields an offer with a
            // null hotel id.
            bestOffer = apiHotel.details?.cheapestOffer?.let { asDomainOffer(it, travelType, apiHotel.uuid) }
            latestAward = asDomainAward(apiHotel.details?.award)
        }

    /**
     * The year is the device's current year at mapping time, not a value from the response; a null
     * award gives a null latestAward.
     */
    private fun asDomainAward(award: String?) =
        award?.let { HotelAward(year = LocalDate.now().year, category = it) }

    private fun asDomainDestination(recommendationDestination: RecommendationDestination) =
        Destination(
            name = recommendationDestination.name
        )

    /**
     * Duration comes from travelDurationDays. The two nulls and numberOfRooms 1 are fixed, and price
     * comes only from totalPrice.
     */
    private fun asDomainOffer(recommendationOffer: RecommendationOffer, travelType: TravelTypeKey, hotelId: String?) =
        Offer(
            recommendationOffer.travelDurationDays,
            travelType,
            hotelId,
            null,
            null,
            recommendationOffer.totalPrice?.let { asDomainPrice(it) },
            numberOfRooms = 1
        )

    private fun asDomainPrice(recommendationOfferPrice: RecommendationOfferPrice) =
        Price(
            amount = recommendationOfferPrice.amount,
            currency = recommendationOfferPrice.currency
        )

    /**
     * Only the exact lowercase string package maps to PACKAGE; null, other casing or any other
     * value gives HOTELS.
     */
    private fun asTravelType(travelKind: String?) = when (travelKind) {
        "package" -> TravelTypeKey.PACKAGE
        else -> TravelTypeKey.HOTELS
    }
}
