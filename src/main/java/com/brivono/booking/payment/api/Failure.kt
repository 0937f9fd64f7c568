/*
 * Describes a failure by a required reason and an optional message.
 */
package com.brivono.booking.payment.api

data class Failure(
    val reason: String,
    val message: String?
)
