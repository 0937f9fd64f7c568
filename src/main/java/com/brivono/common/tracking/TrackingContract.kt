package com.brivono.common.tracking

interface TrackingContract {

    /**
     * Track a screen.
     *
     * @param screen name of the screen to track, optional
     * @param customDimensions optional custom dimensions
     */
    fun trackScreen(screen: String? = null, customDimensions: Map<String, Any>? = null)

    /**
     * Track an event.
     *
     * @param name name of the event
     * @param customDimensions optional custom dimensions
     */
    fun trackEvent(name: String, customDimensions: Map<String, Any>? = null)

    /**
     * Track an exception.
     *
     * @param exception the exception that occurred
     */
    fun trackException(exception: Exception)

    /**
     * @param instant timestamp value to derive the time difference from
     * @return the time difference in milliseconds between the session start and the offered timestamp.
     */
    fun millisecondsSinceSessionStart(instant: Long): Long

    /**
     * The name of the current screen.
     */
    val screenName: String?
}
