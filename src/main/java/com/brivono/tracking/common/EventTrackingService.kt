package com.brivono.tracking.common

/**
 * trackingService that is able to track action events.
 */
interface EventTrackingService : TrackingService {
    /**
     * Tracks an event in the app. The information for the event is specified in the event parameter
     */
    fun trackEvent(event: TrackingEvent) { }
}
