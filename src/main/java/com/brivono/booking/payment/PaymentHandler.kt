/*
 * Contract for payment handlers, which report results through a callback rather than a return
 * value.
 */
package com.brivono.booking.payment

import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

/**
 * Same type as the listener parameters below.
 */
typealias ResultListenerFunction = (PaymentHandlerResult) -> Unit

interface PaymentHandler {
    fun preparePayment(price: Price, selectedPaymentGroup: FormFieldGroup, listener: (PaymentHandlerResult) -> Unit)
    fun checkPaymentStatus(transactionId: String, listener: (PaymentHandlerResult) -> Unit)
}
