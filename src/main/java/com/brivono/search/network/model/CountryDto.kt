package com.brivono.search.network.model

/**
 * One item of the countries response; the service selects only id and name.
 */
data class CountryDto(
    val id: String,
    val name: String,
)
