package com.brivono.search.domain.model

/**
 * A country the user can pick as country of residence: the backend id and the display name.
 */
data class Country(
    val id: String,
    val name: String,
)
