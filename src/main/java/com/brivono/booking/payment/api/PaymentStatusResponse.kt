/*
 * Models a payment status reply whose JSON keys are mapped through Gson names, and derives success
 * and bank info from the card's optional security data.
 */
package com.brivono.booking.payment.api

import com.google.gson.annotations.SerializedName

data class PaymentStatusResponse(
    val transactionId: String,
    val type: String,
    val status: String,
    @SerializedName("currency") val currencyCode: String,
    @SerializedName("refno") val referenceId: String,
    val paymentMethod: String,
    @SerializedName("detail") val paymentDetails: PaymentDetails,
    @SerializedName("card") val maskedCreditCardData: MaskedCreditCardData
) {
    private val bankAuthenticationResponse: String?
        get() = maskedCreditCardData.cardSecurityData?.authenticationResponse

    /**
     * True only for Y in any case; a missing security block or response yields false.
     */
    val isSuccess: Boolean
        get() = "Y".equals(bankAuthenticationResponse, true)

    val bankResponseInfo: String?
        get() = maskedCreditCardData.cardSecurityData?.cardHolderInfo
}
