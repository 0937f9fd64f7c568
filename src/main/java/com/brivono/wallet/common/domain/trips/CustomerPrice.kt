/*
 * Price with a nullable integer amount and a nullable currency code string.
 */
package com.brivono.wallet.common.domain.trips

data class CustomerPrice(
    var amount: Int?,
    var currencyCode: String?
)
