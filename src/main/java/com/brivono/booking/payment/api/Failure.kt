package com.brivono.booking.payment.api

/**
 * reason is required, while message may be null.
 */
internal data class Failure(
    val reason: String,
    val message: String?
)
