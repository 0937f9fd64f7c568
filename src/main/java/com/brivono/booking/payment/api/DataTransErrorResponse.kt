/*
 * Exposes the wrapped error's code and message as non-null values, defaulting to UNKNOWN and an
 * empty string.
 */
package com.brivono.booking.payment.api

import com.brivono.booking.payment.ApiErrorCode

internal data class DataTransErrorResponse(private val error: ResponseError) {
    val code: ApiErrorCode
        get() = error.code ?: ApiErrorCode.UNKNOWN
    val message: String
        get() = error.message.orEmpty()
}
