/*
 * Holds the list of countries returned by the countries-of-residence endpoint.
 */
package com.brivono.search.network.model

data class CountriesOfResidenceResponseDto(
    val items: List<CountryDto>,
)
