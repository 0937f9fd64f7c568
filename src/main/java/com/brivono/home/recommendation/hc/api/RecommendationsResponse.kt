/*
 * Top-level Gson response; the mapper turns each results entry into one Hotel, in order, using the
 * travel kind from metaData.
 */
package com.brivono.home.recommendation.hc.api

import com.google.gson.annotations.SerializedName

data class RecommendationsResponse(
    @SerializedName("meta")
    val metaData: RecommendationsMeta,
    @SerializedName("results")
    val results: List<RecommendationApiHotel>
)
