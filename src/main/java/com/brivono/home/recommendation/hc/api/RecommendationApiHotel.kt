package com.brivono.home.recommendation.hc.api

import com.google.gson.annotations.SerializedName

/**
 * Contains the hotels uuid and an optional hotel details
 */
class RecommendationApiHotel(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("details")
    val details: RecommendationHotelDetails?
)
