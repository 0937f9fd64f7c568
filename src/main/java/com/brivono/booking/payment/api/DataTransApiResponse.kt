/*
 * Success body of a transactions call, where the 3D object is optional.
 */
package com.brivono.booking.payment.api

import com.google.gson.annotations.SerializedName

data class DataTransApiResponse(
        val transactionId: String,
        @SerializedName("3D") val securitySettings: TwoStep3DSecure?
) {
    /**
     * Null when securitySettings is missing; extractTransactionData treats that null as false.
     */
    val enrolled: Boolean? get() = securitySettings?.enrolled
}
