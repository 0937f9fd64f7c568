/*
 * Pairs a stored item with a Long timestamp in an immutable holder.
 */
package com.brivono.common.cache

class CacheEntry<T>(
    val item: T,
    val timestamp: Long,
)
