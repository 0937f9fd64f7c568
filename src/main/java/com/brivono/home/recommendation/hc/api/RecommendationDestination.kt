/*
 * Holds a destination name read from the "name" key; it may be null.
 */
package com.brivono.home.recommendation.hc.api

import com.google.gson.annotations.SerializedName

class RecommendationDestination(
    @SerializedName("name")
    val name: String?
)
