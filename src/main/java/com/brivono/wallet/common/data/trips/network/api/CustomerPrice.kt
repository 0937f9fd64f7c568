/*
 * Pairs a whole-number amount with a currency code string, both nullable.
 */
package com.brivono.wallet.common.data.trips.network.api

data class CustomerPrice(
    val amount: Int?,
    val currencyCode: String?
)
