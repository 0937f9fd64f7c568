/*
 * Persists one timestamp in milliseconds for the last contribution update; with nothing stored,
 * read returns 0, so hasChangedSince is false for any non-negative timestamp.
 */
package com.brivono.common.contributions

import com.brivono.common.cache.SingleItemStorage
import com.brivono.common.time.TimeProvider

class ContributionUpdateTime(
    private val persistentStorage: SingleItemStorage<Long>,
    private val timeProvider: TimeProvider
) {

    fun update(timestamp: Long = timeProvider.currentTimeMilliseconds()) {
        persistentStorage.write(timestamp)
    }

    fun read(): Long {
        return persistentStorage.read() ?: 0L
    }

    fun hasChangedSince(timestamp: Long): Boolean {
        return read() > timestamp
    }

}
