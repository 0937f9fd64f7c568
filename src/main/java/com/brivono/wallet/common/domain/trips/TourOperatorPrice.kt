/*
 * Amount is a nullable Double, and the due date stays a raw string.
 */
package com.brivono.wallet.common.domain.trips

data class TourOperatorPrice(
        var amount: Double?,
        var currencyCode: String?,
        var deposit: Deposit?,
        var dueDate: String?
)
