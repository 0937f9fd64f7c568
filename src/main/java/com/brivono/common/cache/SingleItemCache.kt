package com.brivono.common.cache

/**
 * Keeps one item with the time it was stored; get() gives null when nothing is cached.
 */
interface SingleItemCache<T> {
    fun get(): CacheEntry<T>?

    fun put(value: T, timestamp: Long)
}
