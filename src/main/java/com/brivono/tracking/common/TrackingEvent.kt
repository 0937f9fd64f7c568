package com.brivono.tracking.common

/**
 * Data representation for an tracking event
 */
data class TrackingEvent(
        val name: String,
        val screen: String,
        val eventData: Map<String, Any>? = null
)
