/*
 * Forwards article queries to the Retrofit service and returns its parsed result, so callers
 * depend on this class rather than on the HTTP interface.
 */
package com.brivono.wallet.common.data.inspirationalContent.network

import com.brivono.wallet.common.data.inspirationalContent.network.api.InspirationContentService
import com.brivono.wallet.common.data.inspirationalContent.network.api.InspirationalContent

class InspirationalContentRemoteRepository(private val inspirationContentService: InspirationContentService) {

    suspend fun fetchArticles(
        destinationUuid: String?,
        fallbackDestinationUuid: String?,
        excludeTopicSlug: List<String>?,
        includeArticleSlug: List<String>?
    ): InspirationalContent {
        // Arguments are passed by name, so the different parameter order here and in the service
        // cannot swap the two slug lists.
        return inspirationContentService.fetchArticles(
            destinationUuid = destinationUuid,
            fallbackDestinationUuid = fallbackDestinationUuid,
            includeArticleSlug = includeArticleSlug,
            excludeTopicSlug = excludeTopicSlug
        )
    }
}
