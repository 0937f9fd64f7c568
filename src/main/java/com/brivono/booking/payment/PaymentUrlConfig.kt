/*
 * Holds the success, cancel and error redirect URLs and classifies a URL the payment page
 * navigates to as one of those results, or null if it matches none.
 */
package com.brivono.booking.payment

import android.net.Uri

data class PaymentUrlConfig(val successUrl: String, val cancelUrl: String, val errorUrl: String) {
    /**
     * Checks run in order success, cancel, error, so a URL containing more than one configured URL
     * is reported as the first match. A missing transaction ID becomes an empty string.
     */
    fun findUrlType(url: String): AuthorizationResult? = when {
        url.isSuccessUrl() -> AuthorizationResult.Success(extractTransactionId(url) ?: "")
        url.isCancelUrl() -> AuthorizationResult.Cancel
        url.isErrorUrl() -> AuthorizationResult.Error(extractTransactionId(url) ?: "")
        else -> null
    }

    private fun extractTransactionId(url: String): String? {
        return Uri.parse(url).getQueryParameter("datatransTrxId")
    }

    private fun String.isSuccessUrl() = this.contains(successUrl, true)
    private fun String.isCancelUrl() = this.contains(cancelUrl, true)
    private fun String.isErrorUrl() = this.contains(errorUrl, true)
}
