package com.brivono.tracking.common

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.tracking.TrackingContract
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.tracking.di.TrackingComponentHolder

/**
 * EventTracking Implementation of the specified screen
 */
class Tracker private constructor(override val screenName: String, private val sessionStart: Long) : TrackingContract {

    /**
     * Application wide instance of the appTrackingService, taken from the tracking component
     */
    private val appTrackingService: AppTrackingService = TrackingComponentHolder.trackingComponent.appTrackingService

    /**
     * @param instant a point in time in milliseconds.
     * @return the number of milliseconds that have passed between the session start and the specified instant
     */
    override fun millisecondsSinceSessionStart(instant: Long) = instant - sessionStart

    /**
     * Tracks the occurrence of the named action in the app with the specified custom dimensions
     */
    override fun trackEvent(name: String, customDimensions: Map<String, Any>?){
        appTrackingService.trackEvent(TrackingEvent(name, screenName, withDefaultDataMapped(customDimensions)))
    }

    /**
     * Tracks the occurrence of an exception in the app, for ex. crash events etc.
     */
    override fun trackException(exception: Exception) {
        appTrackingService.trackException(exception)
    }

    /**
     * Creates an event with action screen_view and tracks it with the custom dimensions
     */
    override fun trackScreen(screen: String?, customDimensions: Map<String, Any>?) {
        // A null screen falls back to this tracker's screenName.
        appTrackingService.trackEvent(
            TrackingEvent("screen_view", screen ?: screenName, withDefaultDataMapped(customDimensions))
        )
    }

    private fun withDefaultDataMapped(dimensions: Map<String, Any>?): MutableMap<String, Any> {
        // Works on a copy, so the caller's map is never changed; a null map yields only the
        // default keys.
        val map: MutableMap<String, Any> = dimensions?.toMutableMap() ?: mutableMapOf()

        var sliderPosition = -1
        dimensions?.let {
            it.forEach {
                if (it.key == "sliderPosition") {
                    // A missing key or a non-Int value leaves the position at -1.
                    sliderPosition = (it.value as? Int) ?: -1
                }
                // Overwrites the copied value with its normalized form, e.g. 5 becomes 5L.
                map.put(it.key, mapValueType(it.value))
            }
        }

        // Written after the caller's dimensions, so these two keys always replace caller values of
        // the same name.
        map.put("clientTimestamp", createTimestamp())
        map.put(
            "searchFilters",
            FilterSettings.copyFromLatest().customDimensionsMapped(sliderPosition)
        )
        return map
    }

    /**
     * Int widens to Long; Long, Double and Boolean pass through; anything else becomes its string,
     * e.g. 1.5f becomes "1.5".
     */
    private fun mapValueType(value: Any): Any {
        var result = value
        if (value !is String) {
            result = when (value) {
                is Int -> value.toLong()
                is Long, is Double, is Boolean -> value
                else -> value.toString()
            }
        }
        return result
    }

    private fun createTimestamp(): Long {
        return System.currentTimeMillis()
    }

    /**
     * A missing screenName becomes "undefined"; a missing sessionStart becomes the creation time,
     * so elapsed time counts from then.
     */
    companion object {

        /**
         * Easy Factory to create a tracker for the specified @param screenName
         */
        fun create(screenName: String? = null, sessionStart: Long? = null): Tracker =
            Tracker(
                screenName ?: "undefined",
                sessionStart ?: System.currentTimeMillis()
            )
    }
}
