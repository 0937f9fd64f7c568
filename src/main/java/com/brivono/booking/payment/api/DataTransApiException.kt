/*
 * Extends Throwable directly, carrying an ApiErrorCode; createApiException builds it from parsed
 * error bodies.
 */
package com.brivono.booking.payment.api

import com.brivono.booking.payment.ApiErrorCode

data class DataTransApiException(
        val errorCode: ApiErrorCode,
        override val message: String? = null,
        override val cause: Throwable? = null
) : Throwable(message, cause)
