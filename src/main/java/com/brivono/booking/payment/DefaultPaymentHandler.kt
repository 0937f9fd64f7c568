/*
 * Handler that needs no preparation: both preparing and status checks report Success at once, with
 * a builder that leaves the group unchanged.
 */
package com.brivono.booking.payment

import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

class DefaultPaymentHandler : PaymentHandler {
    override fun preparePayment(
        price: Price,
        selectedPaymentGroup: FormFieldGroup,
        listener: (PaymentHandlerResult) -> Unit
    ) {
        // The result is delivered synchronously, before preparePayment returns.
        listener(PaymentHandlerResult.Success(createPaymentBuilder()))
    }

    override fun checkPaymentStatus(transactionId: String, listener: (PaymentHandlerResult) -> Unit) {
        listener(PaymentHandlerResult.Success(createPaymentBuilder()))
    }

    private fun createPaymentBuilder(): PaymentBuilder {
        return DefaultPaymentBuilder()
    }
}
