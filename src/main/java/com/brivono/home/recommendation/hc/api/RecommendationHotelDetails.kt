/*
 * Gson model for one recommended hotel's details, with every field nullable;
 * RecommendedHotelMapper reads all seven, turning region and country into destinations and
 * cheapestOffer into the hotel's best offer.
 */
package com.brivono.home.recommendation.hc.api

import com.google.gson.annotations.SerializedName

class RecommendationHotelDetails(
    @SerializedName("name")
    val name: String?,
    @SerializedName("recommendationRate")
    val recommendationRate: Double?,
    @SerializedName("reviewCount")
    val reviewCount: Int?,
    @SerializedName("region")
    val region: RecommendationDestination?,
    @SerializedName("country")
    val country: RecommendationDestination?,
    @SerializedName("cheapestOffer")
    val cheapestOffer: RecommendationOffer?,
    @SerializedName("award")
    val award: String?
)
