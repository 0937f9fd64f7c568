package com.brivono.common.time

/**
 * Provides the current time.
 */
interface TimeProvider {
    /**
     * Callers read the time through this interface, so another implementation can replace the
     * system clock.
     */
    fun currentTimeMilliseconds(): Long
}
