/*
 * Holds card data with aliases in place of the card number and CVV, plus a masked number and
 * expiry.
 */
package com.brivono.booking.payment.api

import com.google.gson.annotations.SerializedName

data class MaskedCreditCardData(
    @SerializedName("alias") val cardNumberAlias: String,
    @SerializedName("aliasCVV") val cvvNumberAlias: String,
    @SerializedName("masked") val maskedCardNumber: String,
    @SerializedName("3D") val cardSecurityData: CardSecurityData?,
    val expiryMonth: String,
    val expiryYear: String
)
