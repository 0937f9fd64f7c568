/*
 * Builds the domain Hotel from two API hotel shapes. The search-result path converts the raw offer
 * and fills its display texts through populateUiData. It also picks city, region, country and
 * continent out of one flat parents list by matching type names. The other path reads location
 * fields that are already split and passes the offer, favourite state and ad ranking through
 * unchanged.
 */
package com.brivono.destination.data.mapper

import com.brivono.common.api.ParentType
import com.brivono.common.api.search.model.ApiHotel
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.toDomainOffer
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter
import com.brivono.destination.data.util.populateUiData
import com.brivono.destination.domain.model.Hotel

/**
 * This source has no favourite or ad ranking data, so the hotel starts unfavourited with a 0
 * timestamp and a null ranking status. Each parent lookup takes the first entry whose
 * destinationType string equals the enum name, such as "CITY". It yields null when parents is null
 * or has no match.
 */
internal fun ApiHotel.toDomainHotel(
    hotelOfferFormatter: HotelOfferFormatter,
    isUserLoggedIn: Boolean,
    isEligibleForPersonalVoucher: Boolean,
    isCodeEligible: (String) -> Boolean
) = Hotel(
    id = id,
    name = name,
    bestOffer = offer?.toDomainOffer()?.populateUiData(hotelOfferFormatter, isUserLoggedIn, isEligibleForPersonalVoucher, isCodeEligible),
    isFavorite = false,
    addedToFavoritesAt = 0L,
    stars = stars,
    rating = rating,
    ranking = ranking,
    recommendation = recommendation,
    city = parents?.find { it.destinationType == ParentType.CITY.name }
        ?.toDomainDestination(ParentType.CITY),
    region = parents?.find { it.destinationType == ParentType.REGION.name }
        ?.toDomainDestination(ParentType.REGION),
    country = parents?.find { it.destinationType == ParentType.COUNTRY.name }
        ?.toDomainDestination(ParentType.COUNTRY),
    continent = parents?.find { it.destinationType == ParentType.CONTINENT.name }
        ?.toDomainDestination(ParentType.CONTINENT),
    latestAward = latestAward?.toDomainHotelAward(),
    reviewCount = reviewCountUnarchived,
    pictureCount = picturesCount,
    adRankingStatus = null,
    location2D = geo
)

/**
 * A missing name becomes an empty string and a missing favourited flag becomes false. Other
 * nullable fields stay null, and the best offer is kept as given, without formatting.
 */
fun com.brivono.common.api.search.model.Hotel.toDomainModel() = Hotel(
    id = hotelId,
    name = name ?: "",
    bestOffer = bestOffer,
    isFavorite = favorited ?: false,
    addedToFavoritesAt = favoritedAt,
    recommendation = recommendation,
    stars = stars,
    rating = rating,
    ranking = ranking,
    city = city?.toDomainDestination(ParentType.CITY),
    region = region?.toDomainDestination(ParentType.REGION),
    country = country?.toDomainDestination(ParentType.COUNTRY),
    continent = continent?.toDomainDestination(ParentType.CONTINENT),
    latestAward = latestAward?.toDomainHotelAward(),
    reviewCount = reviewCount,
    pictureCount = pictureCount,
    adRankingStatus = adRankingStatus,
    location2D = location2D
)
