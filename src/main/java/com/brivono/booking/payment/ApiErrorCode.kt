/*
 * Error kinds a payment handler reports through PaymentHandlerResult.ApiError.
 */
package com.brivono.booking.payment

enum class ApiErrorCode {
    INVALID_CARD, INVALID_PROPERTY, UNKNOWN
}
