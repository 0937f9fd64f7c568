/*
 * Returns stored search history without UNKNOWN-type destinations, keeping the repository's order.
 * A history of only UNKNOWN entries gives an empty list.
 */
package com.brivono.search.domain.use_case

import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.search.domain.model.SearchDestination
import com.brivono.search.domain.repository.SearchHistoryRepository

class GetSearchHistoryUseCase(
    private val searchHistoryRepository: SearchHistoryRepository
) {
    suspend operator fun invoke(): List<SearchDestination> {
        return searchHistoryRepository.getSearchHistory()
            .filter { it.type != SearchSuggestionType.UNKNOWN }
    }
}
