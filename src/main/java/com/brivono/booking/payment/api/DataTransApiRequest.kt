/*
 * Body for DataTransApiService.transactions; Gson serializes annotated properties under their
 * SerializedName keys (referenceId as refno), and options default to RequestOptions(true, true)
 * when omitted.
 */
package com.brivono.booking.payment.api

import com.google.gson.annotations.SerializedName

data class DataTransApiRequest(
        val amount: Int,
        val paymentMethods: List<String>,
        @SerializedName("option") val requestOptions: RequestOptions = RequestOptions(true, true),
        @SerializedName("redirect") val redirectUrls: RedirectUrls,
        @SerializedName("card") val creditCardData: CreditCardData,
        @SerializedName("refno") val referenceId: String,
        @SerializedName("currency") val currencyCode: String
)
