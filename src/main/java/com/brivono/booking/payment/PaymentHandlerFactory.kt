/*
 * Chooses the payment handler for a booking: credit-card groups use the PSD2 handler when the
 * offer is a PSD2 offer and the alias handler otherwise, and every other group uses the default
 * handler.
 */
package com.brivono.booking.payment

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.mobile.mpgproxy.model.offer.Offer
import javax.inject.Provider

/**
 * This factory selects the correct PaymentHandler for the given input parameters
 */
class PaymentHandlerFactory(
    private val psd2Provider: Provider<Psd2PaymentHandler>,
    private val aliasProvider: Provider<CardAliasPaymentHandler>,
    private val defaultProvider: Provider<DefaultPaymentHandler>
) {

    /**
     * Each call asks a provider, so the factory holds no handler itself.
     */
    fun createHandler(offer: Offer, selectedPaymentGroupNode: BookingFormNode): PaymentHandler {
        return if (isCreditCardPayment(selectedPaymentGroupNode)) {
            when {
                offer.isPsd2Offer -> psd2Provider.get()
                else -> aliasProvider.get()
            }
        } else {
            defaultProvider.get()
        }
    }

    private fun isCreditCardPayment(node: BookingFormNode) =
        node == ConstBookingFormNode.GROUP_PAYMENT_CREDIT_CARD
}
