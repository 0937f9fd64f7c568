/*
 * Defines the contract between the payment module control and its presenter. The control rebuilds
 * its selector, fields or caution text on request. The presenter provides the rows, selected
 * position, caution text and the field controls for a payment group, and it receives selection
 * changes and spinner open and close events.
 */
package com.brivono.booking.ui.builder.control.module

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlField

class PaymentFormModuleControlContract {

    interface Control {
        fun reloadPaymentCautions()

        fun reloadPaymentSelectorAndFields()
    }

    interface Presenter {
        fun createPaymentFields(paymentGroupNode: BookingFormNode): List<BaseControlField<*>>

        fun onPaymentSelected(paymentGroupNode: BookingFormNode)

        fun onPaymentSelectorFocusChanged(focused: Boolean)

        val paymentSelectorPosition: Int

        val paymentSelectorValues: List<PaymentFormModuleControl.PaymentSelectorRowData>

        val paymentCautions: String?
    }
}
