/*
 * Holds tracking events in memory until a caller drains them. The soft limit of ten only tells
 * callers when to flush and never stops an add. Every method is synchronized on the instance as
 * well as using a synchronized list, so a drain and a restore each happen as one step.
 */
package com.brivono.tracking.util

import com.brivono.tracking.common.TrackingEvent
import java.util.Collections

class TrackingEventCache {

    private val cache = Collections.synchronizedList<TrackingEvent>(mutableListOf())

    @Synchronized
    fun cacheEvent(event: TrackingEvent) {
        cache.add(event)
    }

    @Synchronized
    fun clear() {
        cache.clear()
    }

    @Synchronized
    fun isSoftCapacityReached(): Boolean {
        return cache.size >= SOFT_CAPACITY
    }

    @Synchronized
    fun getCachedEventsAndClear(): List<TrackingEvent> {
        val cachedEvents = cache.toList()
        // Removes by equality, so every entry equal to a snapshot entry goes, duplicates included;
        // under the lock this empties the list.
        cache.removeAll(cachedEvents.toSet())
        return cachedEvents
    }

    /**
     * Puts events taken by getCachedEventsAndClear back in front of those cached since.
     */
    @Synchronized
    fun restoreEvents(events: List<TrackingEvent>) {
        // Index 0 keeps older events first and may push the size past the soft limit.
        cache.addAll(0, events)
    }

    companion object {
        private const val SOFT_CAPACITY = 10
    }
}
