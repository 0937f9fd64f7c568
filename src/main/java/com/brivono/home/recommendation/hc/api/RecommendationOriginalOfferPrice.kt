/*
 * Gson model of the amount and currency nested under the original key of an offer price.
 */
package com.brivono.home.recommendation.hc.api

import com.google.gson.annotations.SerializedName

class RecommendationOriginalOfferPrice(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String
)
