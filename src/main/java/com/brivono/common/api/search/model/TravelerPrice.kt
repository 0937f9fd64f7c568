/*
 * A described price with its amount as text, counted per person unless isPerPerson is false.
 */
package com.brivono.common.api.search.model

data class TravelerPrice(
        val description: String,
        val amount: String,
        val isPerPerson: Boolean = true
)
