package com.brivono.home.recommendation.hc.api

/**
 * Only travelkind and offerRequest must be given; the rest fall back to home placement defaults.
 */
data class HotelRecommendationsRequest (
    // note: this value can be null
    val ubtId: String? = null,
    val locale: String = "de-DE",
    val travelkind: String,
    val limit: Int = 10,
    val hintPlacement: String = "app-home",
    val offerRequest: OfferRequest
)
