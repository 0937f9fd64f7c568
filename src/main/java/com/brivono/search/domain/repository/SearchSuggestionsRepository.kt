package com.brivono.search.domain.repository

import com.brivono.common.api.search.model.SuggestionResult

interface SearchSuggestionsRepository {
    /**
     * All suggestions for the term come back wrapped in one result object, or null when the
     * request fails.
     */
    suspend fun getSearchSuggestions(searchTerm: String): SuggestionResult?
}
