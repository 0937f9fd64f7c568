/*
 * Deposit with a nullable Double amount and a due date kept as a nullable String.
 */
package com.brivono.wallet.common.domain.trips

data class Deposit(
    var amount: Double?,
    var dueDate: String?
)
