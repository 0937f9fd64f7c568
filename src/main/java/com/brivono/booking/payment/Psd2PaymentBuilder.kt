/*
 * Turns a payment status response into booking form data for submission. Starting from a copy of
 * the form holding only booking data, it replaces the card number and security code with the
 * aliases from the response, then adds 3-D Secure fields when the response carries them. Each step
 * returns a FormFieldGroup, which lets the calls chain.
 */
package com.brivono.booking.payment

import com.brivono.booking.payment.api.CardSecurityData
import com.brivono.booking.payment.api.PaymentStatusResponse
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

class Psd2PaymentBuilder(private val paymentStatusResponse: PaymentStatusResponse) : PaymentBuilder {

    override fun preparePaymentData(selectedPaymentGroup: FormFieldGroup): FormFieldGroup {
        return selectedPaymentGroup
            .copyWithBookingDataOnly()
            .putFieldValue("card_number", paymentStatusResponse.maskedCreditCardData.cardNumberAlias)
            .putFieldValue("card_security_code", paymentStatusResponse.maskedCreditCardData.cvvNumberAlias)
            .withOptional3dsData(paymentStatusResponse.maskedCreditCardData.cardSecurityData)
    }

    /**
     * With no security data the group is returned unchanged, so none of the six 3-D Secure fields
     * are set.
     */
    private fun FormFieldGroup.withOptional3dsData(cardSecurityData: CardSecurityData?) =
        cardSecurityData?.let { with3dsData(it) } ?: this

    /**
     * Every field is written even when its value is absent; a null value is stored as an empty
     * string.
     */
    private fun FormFieldGroup.with3dsData(cardSecurityData: CardSecurityData) =
        putFieldValue("three_ds_version", cardSecurityData.threeDSVersion ?: "")
            .putFieldValue("xid", cardSecurityData.xid ?: "")
            .putFieldValue("cavv", cardSecurityData.cavv ?: "")
            .putFieldValue("eci", cardSecurityData.eci ?: "")
            .putFieldValue("directory_response", cardSecurityData.directoryResponse ?: "")
            .putFieldValue("authentication_response", cardSecurityData.authenticationResponse ?: "")

}
