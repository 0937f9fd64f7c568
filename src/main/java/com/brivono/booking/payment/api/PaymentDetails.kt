package com.brivono.booking.payment.api

/**
 * authorize is always present, while fail is nullable.
 */
internal data class PaymentDetails(
    val authorize: Payment,
    val fail: Failure?
)
