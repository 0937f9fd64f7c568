/*
 * Carries a payment response's transaction id, location and enrollment flag.
 */
package com.brivono.booking.payment.api

internal data class DataTransResponse(
        val location: String,
        val transactionId: String,
        val enrolled: Boolean
)
