/*
 * Holds card details as non-null strings, with expiry kept as text, plus one flag.
 */
package com.brivono.booking.payment.api

data class CreditCardData(
        val number: String,
        val cvv: String,
        val expiryMonth: String,
        val expiryYear: String,
        val createAliasCVV: Boolean
)
