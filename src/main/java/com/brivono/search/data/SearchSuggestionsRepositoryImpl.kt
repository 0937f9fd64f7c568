/*
 * Queries the suggested-search service for a term, passing searchLimit (10) as the limit and the
 * service's fixed tracking session id. It returns whatever RetrofitTools.executeOrEmpty produces
 * from that call.
 */
package com.brivono.search.data

import com.brivono.common.api.search.SuggestedSearchService
import com.brivono.common.api.search.model.SuggestionResult
import com.brivono.common.tools.RetrofitTools
import com.brivono.search.domain.repository.SearchSuggestionsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchSuggestionsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val suggestedSearchService: SuggestedSearchService,
) : SearchSuggestionsRepository {

    override suspend fun getSearchSuggestions(searchTerm: String): SuggestionResult? {
        // Wrapping the call in withContext runs the request on the injected ioDispatcher, whatever
        // dispatcher the caller uses.
        return withContext(ioDispatcher) {
            RetrofitTools.executeOrEmpty(
                suggestedSearchService.query(
                    query = searchTerm,
                    limit = searchLimit,
                    sessionId = SuggestedSearchService.SEARCH_TRACKING_SESSION_ID,
                ),
            )
        }
    }
}

/**
 * Suggestion count requested per query.
 */
private const val searchLimit = 10
