/*
 * Holds a calendar date as separate year, month and day integers.
 */
package com.brivono.common.api.search.model.offer

data class OfferDate(
    val year: Int,
    val monthOfYear: Int,
    val dayOfMonth: Int
)
