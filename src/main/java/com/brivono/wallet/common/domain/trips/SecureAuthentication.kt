/*
 * Carries 3-D Secure authentication values, and every field is a nullable var with no default.
 */
package com.brivono.wallet.common.domain.trips

data class SecureAuthentication(
        var threeDSVersion: String?,
        var cavv: String?,
        var xid: String?,
        var eci: String?,
        var directoryResponse: String?,
        var authenticationResponse: String?,
)
