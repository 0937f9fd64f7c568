/*
 * Sealed payment variants, letting a when cover every case; two hold data, four are singletons.
 */
package com.brivono.wallet.common.domain.trips

sealed class PaymentDetail {
    /**
     * Not a data class, so equality is by reference, not by field values.
     */
    class CreditCard(
        val owner: String?,
        val number: String?,
        val verificationCode: String?,
        val expiryDate: ExpiryDate?,
        val authentication: SecureAuthentication?
    ) : PaymentDetail()
    class DirectDebitSepa(
        val owner: String?,
        val iban: String?
    ) : PaymentDetail()
    object Transfer : PaymentDetail()
    object TravelAgencyCashing : PaymentDetail()
    object ClarifyByPhone : PaymentDetail()
    object InHotel : PaymentDetail()
}
