/*
 * Declares the suspend operations for storing, listing, looking up, updating and clearing locally
 * kept search suggestions, all expressed in SearchSuggestionModel terms.
 */
package com.brivono.common.local_datasource.search_suggestion

import com.brivono.common.local_datasource.model.SearchSuggestionModel

interface SearchSuggestionLocalDataSource {

    suspend fun insertOrReplace(suggestion: SearchSuggestionModel): Long
    suspend fun getSuggestionOrderedByTimestamp(): List<SearchSuggestionModel>
    suspend fun getSuggestionsForCitiesRegionsAndCountries(limit: Int): List<SearchSuggestionModel>
    suspend fun getSuggestionsForHotels(limit: Int): List<SearchSuggestionModel>
    /**
     * Lookups return null when nothing matches; the implementation lowercases text here but
     * lowercases type in the uuid lookup below.
     */
    suspend fun findByTypeAndIgnoreTextCase(type: String, text: String): SearchSuggestionModel?
    suspend fun findByTypeAndUuid(type: String, uuid: String): SearchSuggestionModel?
    suspend fun update(searchSuggestionModel: SearchSuggestionModel)
    suspend fun deleteAll()
}
