/*
 * Fans each event or exception out to every listed service that implements the matching interface,
 * and skips the others.
 */
package com.brivono.tracking.common

/**
 * Implementation of service that delegates tracking to installed trackers
 */
class AppTrackingService(
    private val trackingServices: List<TrackingService>
) : EventTrackingService, CrashTrackingService {
    override fun trackEvent(event: TrackingEvent) {
        // Delivery follows list order, and an empty list tracks nothing.
        trackingServices.filterIsInstance<EventTrackingService>().forEach { it.trackEvent(event) }
    }

    override fun trackException(exception: Exception) {
        trackingServices.filterIsInstance<CrashTrackingService>().forEach { it.trackException(exception) }
    }
}
