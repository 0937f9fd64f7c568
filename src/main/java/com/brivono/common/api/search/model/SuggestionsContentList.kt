/*
 * Mutable serializable batch of suggestions; count and position start at zero and entities starts
 * empty.
 */
package com.brivono.common.api.search.model

import java.io.Serializable

class SuggestionsContentList : Serializable {

    var count: Int = 0
    var position: Int = 0
    var entities: Array<SearchSuggestion> = emptyArray()
}
