/*
 * Represents one search suggestion and derives from it a deep link and a tracking string. Hotels
 * link to hotel details by id. Every other type links to a destination search that carries the id,
 * the type's value in lowercase (or null for UNKNOWN) and the name.
 */
package com.brivono.search.presentation.model

import android.net.Uri
import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.common.ui.compose.utils.UiText
import com.brivono.common.weblink.WebLinkParsers

data class SearchDestinationUiModel(
    val id: String,
    val type: SearchSuggestionType,
    val name: String,
    val detail: UiText,
    val isFromHistory: Boolean = false
) {
    fun deepLink(): Uri {
        return when (type) {
            SearchSuggestionType.HOTEL -> WebLinkParsers.HOTEL_DETAILS_PARSER.buildHotelDeepLink(id)
            else -> {
                WebLinkParsers.HOTEL_SEARCH_PARSER.buildDestinationDeepLink(
                    id,
                    when (type) {
                        SearchSuggestionType.UNKNOWN -> null
                        else -> type.value.lowercase()
                    },
                    name
                )
            }
        }
    }

    /**
     * Builds source;kind;name. For example, a non-history hotel named Foo picked at index 3 gives
     * search;hotel;Foo. History entries always start with prefill_last, whatever the index.
     */
    fun customTrackingDimensions(index: Int): String {
        return buildString {
            if (isFromHistory) {
                append("prefill_last")
            } else if (index == -1) {
                // -1 means the destination was entered via the keyboard rather than picked from the list
                append("search_keyboard")
            } else {
                append("search")
            }
            if (type == SearchSuggestionType.HOTEL) {
                append(";hotel")
            } else {
                append(";destination")
            }
            append(";" + name)
        }
    }
}
