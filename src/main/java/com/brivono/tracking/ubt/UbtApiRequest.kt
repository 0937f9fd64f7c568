/*
 * Request body holding a batch of events, a consent flag and an optional user id.
 */
package com.brivono.tracking.ubt

internal data class UbtApiRequest(
    val consentUbt: Boolean = false,
    val userId: String? = null,
    val events: List<UbtTrackingEvent>,
)
