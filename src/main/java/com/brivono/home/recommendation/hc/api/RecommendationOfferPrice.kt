/*
 * Gson model of an offer's total price; the mapper copies amount and currency but ignores
 * originalPrice.
 */
package com.brivono.home.recommendation.hc.api

import com.google.gson.annotations.SerializedName

class RecommendationOfferPrice(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("original")
    val originalPrice: RecommendationOriginalOfferPrice?
)
