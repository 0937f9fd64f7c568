/*
 * Holds a price amount with currency code, an optional Deposit and a due date kept as text.
 */
package com.brivono.wallet.common.data.trips.network.api

data class TourOperatorPrice(
    val amount: Double?,
    val currencyCode: String?,
    val deposit: Deposit?,
    val dueDate: String?,
)
