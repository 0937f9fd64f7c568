/*
 * Pairs a nullable Double amount with a nullable currency code string.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Fee(
    val amount: Double?,
    val currencyCode: String?,
)
