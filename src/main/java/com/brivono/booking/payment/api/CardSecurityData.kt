/*
 * Groups seven nullable strings as one immutable value, so readers must handle absence.
 */
package com.brivono.booking.payment.api

data class CardSecurityData(
        val eci: String?,
        val xid: String?,
        val cavv: String?,
        val threeDSVersion: String?,
        val directoryResponse: String?,
        val authenticationResponse: String?,
        val cardHolderInfo: String?
)
