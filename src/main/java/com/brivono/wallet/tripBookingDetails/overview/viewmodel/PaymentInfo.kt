/*
 * Carries a booking's price, payment instruction and optional status-check URI.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

data class PaymentInfo(
    val price: String,
    val checkStatusUri: String?,
    val instruction: String
)
