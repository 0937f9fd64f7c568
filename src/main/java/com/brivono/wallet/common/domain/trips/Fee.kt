/*
 * Holds an amount as a nullable Double with its currency code; either may be absent.
 */
package com.brivono.wallet.common.domain.trips

data class Fee(
    var amount: Double?,
    var currencyCode: String?
)
