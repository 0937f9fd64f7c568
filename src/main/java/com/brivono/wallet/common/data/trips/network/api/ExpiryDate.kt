/*
 * Pairs a nullable month and year as plain integers, with no range check.
 */
package com.brivono.wallet.common.data.trips.network.api

data class ExpiryDate(
    val month: Int?,
    val year: Int?,
)
