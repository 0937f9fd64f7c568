package com.brivono.tracking.common

/**
 * No action tracking service, will not track anything, for events or exceptions
 */
class NoActionTrackingService : CrashTrackingService, EventTrackingService {
    /**
     * Both overrides are empty, so events and exceptions are dropped silently.
     */
    override fun trackEvent(event: TrackingEvent) { }
    override fun trackException(exception: Exception) { }
}
