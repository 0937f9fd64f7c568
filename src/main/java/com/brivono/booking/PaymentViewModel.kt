/*
 * Connects a payment handler to the UI through two LiveData streams, each value wrapped in a
 * ConsumableEvent. `preparePayment` builds a handler from the factory, starts preparation and
 * posts each result to `paymentState`. `onAuthorizationResult` re-publishes the authorization
 * outcome and logs a tracking event for it. For Success or Error it asks the handler to check the
 * status by transaction id; Cancel and Closed are posted to `paymentState` straight away.
 * `preparePayment` must run before any Success or Error arrives, because the handler is only set
 * there.
 */
package com.brivono.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.payment.AuthorizationResult
import com.brivono.booking.payment.PaymentHandler
import com.brivono.booking.payment.PaymentHandlerFactory
import com.brivono.booking.payment.PaymentHandlerResult
import com.brivono.common.data.ConsumableEvent
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.tracking.common.Tracker

class PaymentViewModel(private val factory: PaymentHandlerFactory) : ViewModel() {

    /**
     * Lazy, so the tracker is only created when the first authorization result is tracked.
     */
    private val tracker by lazy { Tracker.create("booking") }
    private val _paymentAuthorizationResult = MutableLiveData<ConsumableEvent<AuthorizationResult>>()
    val paymentAuthorizationResult: LiveData<ConsumableEvent<AuthorizationResult>> get() = _paymentAuthorizationResult

    private val _paymentState = MutableLiveData<ConsumableEvent<PaymentHandlerResult>>()
    val paymentState: LiveData<ConsumableEvent<PaymentHandlerResult>> get() = _paymentState
    /**
     * Assigned only in preparePayment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentHandler: PaymentHandler

    fun onAuthorizationResult(authorizationResult: AuthorizationResult) {
        _paymentAuthorizationResult.value = ConsumableEvent(authorizationResult)

        when (authorizationResult) {
            is AuthorizationResult.Success -> tracker.trackEvent("dataTransStatusSuccess")
            is AuthorizationResult.Error -> tracker.trackEvent("datatransErrorUrlTriggered")
            AuthorizationResult.Cancel -> tracker.trackEvent("datatransCancelUrlTriggered")
            AuthorizationResult.Closed -> tracker.trackEvent("goingBackFromWebview")
        }

        // Success and Error both carry a transaction id, so even a failed authorization gets its
        // final status from the handler; Cancel and Closed need no lookup.
        when (authorizationResult) {
            is AuthorizationResult.Success -> checkPaymentStatus(authorizationResult.transactionId)
            is AuthorizationResult.Error -> checkPaymentStatus(authorizationResult.transactionId)
            AuthorizationResult.Cancel -> onPaymentState(PaymentHandlerResult.Cancel)
            AuthorizationResult.Closed -> onPaymentState(PaymentHandlerResult.AuthorizationClosed)
        }
    }

    private fun onPaymentState(result: PaymentHandlerResult) {
        _paymentState.value = ConsumableEvent(result)
    }

    fun preparePayment(
        offer: Offer,
        selectedPaymentGroupNode: BookingFormNode,
        fullPrice: Price,
        selectedPaymentGroup: FormFieldGroup
    ) {
        // Each call replaces the previous handler, whose later callbacks would still post into the
        // same `_paymentState`.
        paymentHandler = factory.createHandler(offer, selectedPaymentGroupNode)
        paymentHandler.preparePayment(fullPrice, selectedPaymentGroup) {
            // Assigning `value` must happen on the main thread, so the handler has to invoke this
            // callback there.
            _paymentState.value = ConsumableEvent(it)
        }
    }

    private fun checkPaymentStatus(transactionId: String) {
        paymentHandler.checkPaymentStatus(transactionId) {
            _paymentState.value = ConsumableEvent(it)
        }
    }
}
