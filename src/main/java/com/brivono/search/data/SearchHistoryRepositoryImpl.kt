/*
 * Reads stored search suggestions as history destinations, in the timestamp order the local data
 * source returns, and passes type-and-uuid lookups straight through to the same source. No
 * exceptions are caught here, so local data source errors reach the caller.
 */
package com.brivono.search.data

import com.brivono.common.local_datasource.model.SearchSuggestionModel
import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource
import com.brivono.search.domain.model.SearchDestination
import com.brivono.search.domain.repository.SearchHistoryRepository
import com.brivono.search.domain.utils.toSearchSuggestionType

class SearchHistoryRepositoryImpl(
    private val searchSuggestionLocalDataSource: SearchSuggestionLocalDataSource,
) : SearchHistoryRepository {

    override suspend fun getSearchHistory(): List<SearchDestination.LocalDataSourceSearchDestination> {
        return searchSuggestionLocalDataSource.getSuggestionOrderedByTimestamp().map {
            // A missing uuid or text becomes an empty string, the stored type is uppercased before
            // mapping, and a null type falls back to UNKNOWN.
            SearchDestination.LocalDataSourceSearchDestination(
                id = it.itemUuid.orEmpty(),
                type = it.itemType?.uppercase()?.toSearchSuggestionType() ?: SearchSuggestionType.UNKNOWN,
                name = it.text.orEmpty(),
                detail = it.textExtra,
            )
        }
    }

    override suspend fun findByTypeAndUuid(type: String, uuid: String): SearchSuggestionModel? {
        return searchSuggestionLocalDataSource.findByTypeAndUuid(
            type = type,
            uuid = uuid,
        )
    }
}
