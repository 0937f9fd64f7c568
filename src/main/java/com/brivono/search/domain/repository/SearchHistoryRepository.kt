/*
 * Reads stored search history, and finds one stored suggestion by type and uuid, or null if none
 * matches.
 */
package com.brivono.search.domain.repository

import com.brivono.common.local_datasource.model.SearchSuggestionModel
import com.brivono.search.domain.model.SearchDestination

interface SearchHistoryRepository {
    suspend fun findByTypeAndUuid(type: String, uuid: String): SearchSuggestionModel?

    suspend fun getSearchHistory(): List<SearchDestination>
}
