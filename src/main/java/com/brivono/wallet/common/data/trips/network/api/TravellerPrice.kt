/*
 * Pairs a price amount with its currency code; either may be null.
 */
package com.brivono.wallet.common.data.trips.network.api

data class TravellerPrice (
    val amount: Double?,
    val currencyCode: String?
)
