/*
 * Builds the suggestion list for a search term by splitting the repository result into hotel and
 * destination entries, mapping and filtering each, then merging them in the order the response's
 * bucket priority picks. Each category first gets up to maxPerCategory slots. Leftover room up to
 * searchTotalLimit is then filled from the primary list, then from the secondary one.
 */
package com.brivono.search.domain.use_case

import com.brivono.common.api.search.model.SearchSuggestion
import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.search.domain.model.SearchDestination
import com.brivono.search.domain.repository.SearchSuggestionsRepository
import com.brivono.search.domain.utils.toSearchSuggestionType

class SearchSuggestionsUseCase(
    private val searchSuggestionsRepository: SearchSuggestionsRepository
) {

    suspend operator fun invoke(searchTerm: String): List<SearchDestination.RemoteDataSourceSearchDestination> {
        // A null response yields an empty list rather than an error.
        val searchSuggestions = searchSuggestionsRepository.getSearchSuggestions(searchTerm) ?: return emptyList()

        val hotels = mapHotelEntities(searchSuggestions.hotels?.entities)
        val destinations = mapDestinationEntities(searchSuggestions.destinations?.entities)

        // Example with 8 hotels, 3 destinations and hotels first: 5 hotels plus 3 destinations
        // make 8, then the 2 free slots take hotels six and seven, for 10 in total.
        val (primaryList, secondaryList) = if (searchSuggestions.bucketPriority.hotelsFirst()) {
            hotels to destinations
        } else {
            destinations to hotels
        }

        val limitedPrimary = primaryList.take(maxPerCategory)
        val limitedSecondary = secondaryList.take(maxPerCategory)

        val result = mutableListOf<SearchDestination.RemoteDataSourceSearchDestination>()
        result.addAll(limitedPrimary)
        result.addAll(limitedSecondary)

        var remaining = searchTotalLimit - result.size

        // Fill free slots up to the total limit, primary category first
        if (remaining > 0) {
            // Dropping the prefix already taken keeps the same entry from being added twice.
            result.addAll(primaryList.drop(limitedPrimary.size).take(remaining))
            remaining = searchTotalLimit - result.size
        }
        if (remaining > 0) {
            result.addAll(secondaryList.drop(limitedSecondary.size).take(remaining))
        }

        return result
    }

    /**
     * Entries lacking an id or name are filtered out first, so the empty-string fallbacks below
     * are never used; an absent or unrecognised classifier becomes UNKNOWN.
     */
    private fun mapDestinationEntities(destinations: Array<SearchSuggestion>?): List<SearchDestination.RemoteDataSourceSearchDestination> {
        return destinations.orEmpty()
            .filter { it.id != null && it.name != null }
            .map {
                SearchDestination.RemoteDataSourceSearchDestination(
                    id = it.id ?: "",
                    type = it.classifier?.toSearchSuggestionType() ?: SearchSuggestionType.UNKNOWN,
                    name = it.name ?: "",
                    detail = it.placeDetailString
                )
            }
    }

    /**
     * Filters like the destination mapping, but types every entry as HOTEL whatever its classifier
     * says.
     */
    private fun mapHotelEntities(hotels: Array<SearchSuggestion>?): List<SearchDestination.RemoteDataSourceSearchDestination> {
        return hotels.orEmpty()
            .filter { it.id != null && it.name != null }
            .map {
                SearchDestination.RemoteDataSourceSearchDestination(
                    id = it.id ?: "",
                    type = SearchSuggestionType.HOTEL,
                    name = it.name ?: "",
                    detail = it.placeDetailString
                )
            }

    }
}
