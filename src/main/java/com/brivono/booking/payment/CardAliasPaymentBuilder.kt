/*
 * Swaps the raw card number and security code in a copy of the payment group for their aliases.
 */
package com.brivono.booking.payment

import com.brivono.mobile.dtpci.alias.AliasClient
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

class CardAliasPaymentBuilder(private val ccAlias: AliasClient.CcAlias, private val cvvAlias: AliasClient.CvvAlias?) : PaymentBuilder {
    override fun preparePaymentData(selectedPaymentGroup: FormFieldGroup): FormFieldGroup {
        // Copy first so the caller's group stays unchanged; no CVV alias leaves the code field
        // empty.
        return selectedPaymentGroup
                .copyWithBookingDataOnly()
                .setFieldValue("card_number", ccAlias.aliasCC)
                .setFieldValue("card_security_code", cvvAlias?.aliasCVV ?: "")
    }
}
