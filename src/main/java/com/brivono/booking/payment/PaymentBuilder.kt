/*
 * Turns a selected payment group into the form data to submit.
 */
package com.brivono.booking.payment

import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

interface PaymentBuilder {
    fun preparePaymentData(selectedPaymentGroup: FormFieldGroup): FormFieldGroup
}
