/*
 * Receives one filter event name together with its dimension map.
 */
package com.brivono.filter.tracking

interface FilterTrackerListener {
    fun trackFilterEvent(eventName: String, customDimensions: Map<String, Any>)
}
