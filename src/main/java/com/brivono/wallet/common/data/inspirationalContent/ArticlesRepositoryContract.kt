/*
 * Declares the articles source: fetchArticles returns a trip's content as a LoadingState and
 * prefers cached data by default, and clear drops all cached content.
 */
package com.brivono.wallet.common.data.inspirationalContent

import com.brivono.common.model.LoadingState
import com.brivono.wallet.common.domain.TripFeature

interface ArticlesRepositoryContract {
    suspend fun fetchArticles(
        tripId: String,
        destinationUuid: String?,
        fallbackDestinationUuid: String?,
        excludeTopicSlug: List<String>?,
        includeArticleSlug: List<String>?,
        preferCache: Boolean = true,
    ): LoadingState<TripFeature>

    suspend fun clear()
}
