/*
 * Holds payment data (owner, IBAN, number, verification code, expiry and SecureAuthentication),
 * with every field nullable.
 */
package com.brivono.wallet.common.data.trips.network.api

data class PaymentDetail(
    val owner: String?,
    val iban: String?,
    val number: String?,
    val verificationCode: String?,
    val expiry: ExpiryDate?,
    val authentication: SecureAuthentication?
)
