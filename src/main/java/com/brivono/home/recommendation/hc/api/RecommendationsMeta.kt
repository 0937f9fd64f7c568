/*
 * Gson response metadata; only travelkind is mapped, where the exact value package means PACKAGE
 * and anything else means HOTELS.
 */
package com.brivono.home.recommendation.hc.api

import com.google.gson.annotations.SerializedName

class RecommendationsMeta(
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("travelkind")
    val travelKind: String?
)
