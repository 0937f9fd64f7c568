/*
 * Outcomes of a payment authorization; only success and error carry a transaction id.
 */
package com.brivono.booking.payment

sealed class AuthorizationResult {
    data class Success(val transactionId: String): AuthorizationResult()
    data class Error(val transactionId: String): AuthorizationResult()
    object Cancel: AuthorizationResult()
    object Closed: AuthorizationResult()
}
