/*
 * Pairs the authorize payment with an optional failure record.
 */
package com.brivono.booking.payment.api

data class PaymentDetails(
    val authorize: Payment,
    val fail: Failure?
)
