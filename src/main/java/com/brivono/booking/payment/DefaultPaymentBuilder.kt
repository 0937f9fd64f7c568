/*
 * Payment builder that returns the given payment group as is, with no alias substitution.
 */
package com.brivono.booking.payment

import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

class DefaultPaymentBuilder : PaymentBuilder {
    override fun preparePaymentData(selectedPaymentGroup: FormFieldGroup): FormFieldGroup {
        return selectedPaymentGroup
    }
}
