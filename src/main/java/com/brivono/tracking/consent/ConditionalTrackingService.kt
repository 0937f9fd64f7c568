package com.brivono.tracking.consent

import com.brivono.common.condition.MutableCondition
import com.brivono.tracking.common.CrashTrackingService
import com.brivono.tracking.common.EventTrackingService
import com.brivono.tracking.common.NoActionTrackingService
import com.brivono.tracking.common.TrackingEvent
import com.brivono.tracking.common.TrackingService

/**
 * Wrapper over some real TrackingService, which will provide "empty services" if
 * tracking is not allowed through consent.
 * When consent is granted/taken back the tracking service reacts accordingly.
 */
class ConditionalTrackingService(
        private val mutableTrackingCondition: MutableCondition,
        provideRealTracker: () -> TrackingService
) : ConditionalItemProvider<TrackingService>(
        realItemCondition = mutableTrackingCondition,
        provideEmptyItem = { NoActionTrackingService() },
        provideRealItem = provideRealTracker
),
        CrashTrackingService,
        EventTrackingService {

    // activeItem is read on each call, so a consent change applies from the next event; a real
    // service that is not an EventTrackingService drops it silently.
    override fun trackEvent(event: TrackingEvent) {
        (activeItem as? EventTrackingService)?.let { it.trackEvent(event) }
    }

    // Same per-call lookup; a real service that is not a CrashTrackingService ignores the
    // exception.
    override fun trackException(exception: Exception) {
        (activeItem as? CrashTrackingService)?.let { it.trackException(exception) }
    }
}
