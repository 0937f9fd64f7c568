/*
 * Pairs a fractional Double amount with an unparsed due-date string, both nullable.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Deposit(
    val amount: Double?,
    val dueDate: String?
)
