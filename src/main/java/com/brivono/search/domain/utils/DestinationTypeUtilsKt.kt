/*
 * Translates a suggestion classifier string into a SearchSuggestionType, accepting several
 * spellings for some types.
 */
package com.brivono.search.domain.utils

import com.brivono.common.api.search.DestinationType
import com.brivono.common.local_datasource.model.SearchSuggestionType

fun String.toSearchSuggestionType(): SearchSuggestionType =
    when {
        this == "HOTEL" -> SearchSuggestionType.HOTEL
        // Both the prefixed form and the uppercased DestinationType value are accepted, so either
        // spelling maps to the same type.
        this == "DESTINATION_CITY" ||
                this == DestinationType.CITY.value.uppercase() ||
                this == SearchSuggestionType.CITY.value -> SearchSuggestionType.CITY
        this == "DESTINATION_REGION" ||
                this == DestinationType.REGION.value.uppercase() -> SearchSuggestionType.REGION
        this == "DESTINATION_COUNTRY" ||
                this == DestinationType.COUNTRY.value.uppercase() -> SearchSuggestionType.COUNTRY
        this == SearchSuggestionType.AIRPORT.value -> SearchSuggestionType.AIRPORT
        this == SearchSuggestionType.CITY_ALL.value -> SearchSuggestionType.CITY_ALL
        else -> SearchSuggestionType.UNKNOWN
    }
