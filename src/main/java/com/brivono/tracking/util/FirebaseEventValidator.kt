/*
 * Checks an analytics event's Bundle against a list of required keys and, optionally, a list of
 * allowed extra keys, throwing a checked exception so the event is not sent. Missing required keys
 * are checked first. Unknown keys are looked for only when none are missing and an optional list
 * is given. Each failure logs two info lines before throwing, and the message names the event and
 * the offending keys.
 */
package com.brivono.tracking.util

import android.os.Bundle
import android.util.Log

object FirebaseEventValidator {
    private const val TAG = "Firebase event validator"

    @Throws(FirebaseEventValidationException::class)
    fun validateEventData(
            eventName: String,
            eventData: Bundle,
            necessaryEventData: List<String>,
            optionalEventData: List<String>?
    ) {
        // Keeps the required names absent from the bundle, e.g. required [a, b] with a bundle
        // holding only a gives [b].
        val missingParameters = necessaryEventData.filter { !eventData.containsKey(it) }
        if (missingParameters.isNotEmpty()) {
            Log.i(
                    TAG,
                    "Firebase should never track the event $eventName with missing parameters."
            )
            Log.i(
                    TAG,
                    "Skipped sending the event. Will instead log an exception to Crashlytics..."
            )
            throw FirebaseEventValidationException(
                    "Attempted to track event: " + eventName +
                            ". Missing parameters: " + missingParameters.joinToString()
            )
        } else {
            // A null optional list skips the extra-key check, so any extra key passes; an empty
            // list instead makes every key outside the required list illegal.
            optionalEventData?.let {
                // For example, with required [a], optional [b] and bundle keys {a, b, c}, only c
                // is illegal.
                val illegalParameters = eventData.keySet().filter { key ->
                    !necessaryEventData.contains(key) && !optionalEventData.contains(key)
                }

                if (illegalParameters.isNotEmpty()) {
                    Log.i(
                            TAG,
                            "Firebase should never track event $eventName with illegal parameters."
                    )
                    Log.i(
                            TAG,
                            "Skipped sending the event. Will instead log an exception to Crashlytics..."
                    )
                    throw FirebaseEventValidationException(
                            "Attempted to track event: " + eventName +
                                    ". Illegal parameters: " + illegalParameters.joinToString()
                    )
                }
            }
        }
    }

    /**
     * Thrown when an event is missing necessary parameters
     * or carries parameters that are neither necessary nor optional.
     */
    class FirebaseEventValidationException(
            message: String? = null,
            cause: Throwable? = null
    ) : Exception(
            message,
            cause
    )

}
