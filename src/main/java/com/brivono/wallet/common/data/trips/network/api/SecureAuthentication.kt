package com.brivono.wallet.common.data.trips.network.api

/**
 * All six fields are nullable strings; nothing here parses or validates them.
 */
data class SecureAuthentication(
    val threeDSVersion: String?, // Indicates the version of 3DS
    val cavv: String?, // Cardholder Authentication Verification Value
    val xid: String?, // Transaction ID
    val eci: String?, // Electronic Commerce Indicator
    val directoryResponse: String?,
    val authenticationResponse: String?
)
