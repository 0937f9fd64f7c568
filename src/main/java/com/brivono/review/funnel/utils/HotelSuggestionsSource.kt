/*
 * Supplies hotel suggestions for typed text: blank input yields recent hotel suggestions read from
 * the local data source, and other input queries the remote search service. Both paths pass
 * maxSuggestions as their limit and emit arrays of SearchSuggestion.
 */
package com.brivono.review.funnel.utils

import com.brivono.common.api.search.SuggestedSearchService
import com.brivono.common.api.search.SuggestedSearchService.Companion.searchHotels
import com.brivono.common.api.search.model.SearchSuggestion
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxObservable

class HotelSuggestionsSource(
    private val suggestionsService: SuggestedSearchService,
    private val searchSuggestionLocalDataSource: SearchSuggestionLocalDataSource,
    private val maxSuggestions: Int = 3
) : SuggestionsSource {

    override fun provideSuggestions(inputText: String): Observable<Array<SearchSuggestion>> =
        if (inputText.isBlank()) {
            loadRecentHotels()
        } else {
            suggestionsService.searchHotels(inputText, maxSuggestions)
                .map { it.hotels?.entities ?: arrayOf<SearchSuggestion>() }
        }

    private fun loadRecentHotels(): Observable<Array<SearchSuggestion>> =
        rxObservable(context = Dispatchers.IO) {
            val allSuggestions = searchSuggestionLocalDataSource
                .getSuggestionsForHotels(maxSuggestions)
                .map { suggestion ->
                    SearchSuggestion().apply {
                        id = suggestion.itemUuid
                        name = suggestion.text
                        placeDetailString = suggestion.textExtra
                    }
                }
            send(allSuggestions.toTypedArray())
        }
}
