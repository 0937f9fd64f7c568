/*
 * Outcomes a payment handler can report; being sealed, `when` over these cases can be exhaustive
 * without an else branch.
 */
package com.brivono.booking.payment

sealed class PaymentHandlerResult {
    data class Success(val paymentBuilder: PaymentBuilder) : PaymentHandlerResult()

    data class Processing(val messageId: Int? = null) : PaymentHandlerResult()

    data class ApiError(val errorCode: ApiErrorCode, val errorMessage: String? = null) :
        PaymentHandlerResult()

    /**
     * Unlike its data-class siblings it gets no generated equals, so two instances with the same
     * bankMessage are unequal.
     */
    class SecurityError(val bankMessage: String?) : PaymentHandlerResult()

    object Cancel : PaymentHandlerResult()

    object Error : PaymentHandlerResult()

    data class AuthorizationRequired(val location: String) : PaymentHandlerResult()
    object AuthorizationClosed : PaymentHandlerResult()
}
