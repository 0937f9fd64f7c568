/*
 * Sends tracking events for alias request outcomes, attaching the exception message as
 * eventDetails when it has one.
 */
package com.brivono.booking.payment

import com.brivono.tracking.common.Tracker
import java.io.IOException

class CardAliasPaymentTracker(private val tracker: Tracker) {
    fun trackPciTokenSuccess() {
        tracker.trackEvent("pciTokenSuccess")
    }

    fun trackPciTokenValidationError(error: Throwable) {
        // A null message gives null properties, so the event is sent without details.
        val eventProperties = error.message?.let { mapOf("eventDetails" to it) }
        tracker.trackEvent("pciTokenValidationError", eventProperties)
    }

    fun trackPciTokenExternalError(error: Throwable) {
        val eventProperties = error.message?.let { mapOf("eventDetails" to it) }
        tracker.trackEvent("pciTokenExternalError", eventProperties)
    }

    fun trackPciTokenConnectionError(error: Throwable) {
        val eventProperties = error.message?.let { mapOf("eventDetails" to it) }
        // An IOException counts as an external error; any other failure that reaches here is
        // tracked as internal.
        val eventName = if (error is IOException) "pciTokenExternalError" else "pciTokenInternalError"
        tracker.trackEvent(eventName, eventProperties)
    }
}
