/*
 * Groups the separate results that a destination page draws on into one value, and any of them may
 * be null.
 */
package com.brivono.destination.api

import com.brivono.common.api.search.model.Destination

/**
 * As a data class, its equality and copy cover all six fields.
 */
data class DestinationPageData(
    val destinationInfo: DestinationPageApiClient.DestinationPageResponse?,
    val destination: Destination?,
    val travelWarning: DestinationPageApiClient.TravelWarning?,
    val poiResponse: PoiApiClient.PoiResponse?,
    val forumLinksResponse: ForumApiClient.ForumLinksResponse?,
    val awayResponse: AwayApiClient.ArticleResponse?
)
