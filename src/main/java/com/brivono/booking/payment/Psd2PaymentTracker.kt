/*
 * Turns payment outcomes into named events on the shared Tracker. Only the status-failure event
 * carries extra details.
 */
package com.brivono.booking.payment

import com.brivono.booking.payment.api.PaymentStatusResponse
import com.brivono.tracking.common.Tracker

class Psd2PaymentTracker(private val tracker: Tracker) {

    fun trackPsd2PaymentSuccess() {
        tracker.trackEvent("dataTransStatusSuccess")
    }

    fun trackPsd2InitCallError() {
        tracker.trackEvent("datatransInitCallFailed")
    }

    fun trackPsd2InitCallCreditCardError() {
        tracker.trackEvent("wrongCCData")
    }

    fun trackPsd2StatusCallFailed(statusResponse: PaymentStatusResponse) {
        // The reason is "unknown" when fail or its reason is null.
        val reason = statusResponse.paymentDetails.fail?.reason ?: "unknown"
        tracker.trackEvent("datatransStatusCallError", mutableMapOf("eventDetails" to reason))
    }
}
