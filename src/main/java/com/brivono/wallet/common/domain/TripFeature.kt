/*
 * Defines a closed set of trip feature results: a review state, a listing URL, station
 * availability and a list of inspiration articles. Because the class is sealed, a `when` over
 * TripFeature can be exhaustive.
 */
package com.brivono.wallet.common.domain

sealed class TripFeature {

    enum class ReviewStatus {
        FLOW_ENDED,
        COMPLETED,
        AVAILABLE,
        UNAVAILABLE,
    }

    /**
     * The defaults describe an unavailable review with no entity, timeframe or notification, and
     * status is a var so it can be changed in place.
     */
    data class Review(
        var status: ReviewStatus = ReviewStatus.UNAVAILABLE,
        val entityId: String? = null,
        val timeframe: String? = null,
        val shouldNotifyUser: Boolean = false,
    ) : TripFeature()

    data class MwcListingUrl(val url: String?) : TripFeature()

    data class MwcStationAvailability(val hasStations: Boolean) : TripFeature()

    data class InspirationalContent(val articles: List<InspirationArticle>) : TripFeature() {

        data class InspirationArticle(
            val title: String?,
            val url: String?,
            val imageId: String?
        )
    }
}
