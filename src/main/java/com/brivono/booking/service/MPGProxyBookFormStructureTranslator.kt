/*
 * Reduces the form structure so the payment module offers only the chosen payment group and the
 * insurance field holds the chosen offer id. translate builds a new payment module that copies the
 * original's name, text and description and holds the selected group, passed through
 * PaymentBuilder when one is given. leaveOnlySelectedPayment then swaps that module in for the
 * original inside a new FormFields. The insurance field is changed in place, not copied.
 */
package com.brivono.booking.service

import com.brivono.booking.payment.PaymentBuilder
import com.brivono.mobile.mpgproxy.model.data.booking.FormField
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import com.brivono.mobile.mpgproxy.model.data.booking.FormFields
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule
import java.util.UUID

class MPGProxyBookFormStructureTranslator {
    /**
     * With no group selected, an empty array is returned, so the payment module stays in the form
     * with no groups.
     */
    private fun selectPaymentGroup(
        selectedPaymentGroup: FormFieldGroup?,
        paymentBuilder: PaymentBuilder?
    ): Array<FormFieldGroup> {
        return when {
            selectedPaymentGroup == null -> arrayOf()
            paymentBuilder == null -> arrayOf(selectedPaymentGroup)
            else -> arrayOf(paymentBuilder.preparePaymentData(selectedPaymentGroup))
        }
    }

    fun translate(
        formFields: FormFields,
        paymentModule: FormModule?,
        selectedPaymentGroup: FormFieldGroup?,
        insuranceField: FormField?,
        selectedInsuranceOfferId: UUID?,
        paymentBuilder: PaymentBuilder?
    ): FormFields {
        // Shadows the parameter so that, when there is no payment module, the input object is
        // returned unchanged.
        var formFields = formFields

        if (paymentModule != null) {
            val selectedPaymentModule = FormModule()
            selectedPaymentModule.name = paymentModule.name
            selectedPaymentModule.text = paymentModule.text
            selectedPaymentModule.description = paymentModule.description
            selectedPaymentModule.fieldGroups = selectPaymentGroup(
                selectedPaymentGroup,
                paymentBuilder
            )

            formFields = leaveOnlySelectedPayment(formFields, paymentModule, selectedPaymentModule)
        }

        if (insuranceField != null) {
            // A null offer id sets the value to null.
            insuranceField.`value` = selectedInsuranceOfferId?.toString()
        }

        return formFields
    }

    private fun leaveOnlySelectedPayment(
        formFields: FormFields,
        paymentModule: FormModule?,
        newPaymentModule: FormModule
    ): FormFields {
        // Only formModules is set on the new object; no other property of the input FormFields is
        // carried over.
        val newFormFields = FormFields()
        newFormFields.formModules = arrayOfNulls(formFields.formModules.size)

        var c = 0
        // The match uses identity (===), so only the exact paymentModule instance is replaced and
        // an equal but distinct module is kept.
        for (ignored in newFormFields.formModules) {
            newFormFields.formModules[c] =
                if (formFields.formModules[c] === paymentModule) newPaymentModule else formFields.formModules[c]
            c++
        }

        return newFormFields
    }
}
