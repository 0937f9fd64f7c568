/*
 * A lambda can implement this, mapping input text to an Observable of suggestion arrays.
 */
package com.brivono.review.funnel.utils

import com.brivono.common.api.search.model.SearchSuggestion
import io.reactivex.Observable

fun interface SuggestionsSource {
    fun provideSuggestions(inputText: String): Observable<Array<SearchSuggestion>>
}
