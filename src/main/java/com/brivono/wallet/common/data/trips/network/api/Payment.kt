/*
 * Groups payment instruction text, a type string and optional PaymentDetail, all nullable.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Payment(
    val instruction: String?,
    val type: String?,
    val detail: PaymentDetail?,
)
