package com.brivono.tracking.common

/**
 * trackingService that is able to track exceptions
 */
interface CrashTrackingService : TrackingService {
    /**
     * Tracks the occurrence of an exception in the app, for ex. crash events etc.
     */
    fun trackException(exception: Exception) { }
}
