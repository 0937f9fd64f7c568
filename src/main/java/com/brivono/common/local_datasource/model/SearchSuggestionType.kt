/*
 * Lists suggestion kinds, each paired with a string value, such as "CityAll" for CITY_ALL.
 */
package com.brivono.common.local_datasource.model

enum class SearchSuggestionType(val value: String) {
    HOTEL("Hotel"),
    CITY("City"),
    CITY_ALL("CityAll"),
    COUNTRY("Country"),
    REGION("Region"),
    AIRPORT("Airport"),
    UNKNOWN("Unknown")
}
