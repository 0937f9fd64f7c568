/*
 * Turns a hotel search suggestion into a display name and a short location label.
 */
package com.brivono.review.funnel.viewmodel

import com.brivono.common.api.search.model.SearchSuggestion

class HotelSuggestionItemViewModel(hotel: SearchSuggestion) {
    val hotelName = hotel.name ?: ""

    /**
     * Uses the first and last parent, with duplicates removed: parents A, B, C give "A, C", and
     * just A gives "A". Null or empty parents fall back to placeDetailString, then to an empty
     * string.
     */
    val hotelLocationText = hotel.parents?.takeIf { it.isNotEmpty() }?.let { parents ->
        parents.firstOrNull().let { first ->
            val last = parents.lastOrNull()
            listOfNotNull(first, last)
                    .distinct()
        }.joinToString(", ")
    } ?: hotel.placeDetailString ?: ""
}
