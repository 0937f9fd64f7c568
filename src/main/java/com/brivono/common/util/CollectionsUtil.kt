/*
 * Computes the intersection of several collections, keeping the order and duplicates of the first
 * one.
 */
package com.brivono.common.util

object CollectionsUtil {
    fun <T> retainAll(collections: Collection<Collection<T>>): Collection<T> {
        // When there are no collections the result is an empty list, not everything.
        if (collections.isEmpty()) {
            return ArrayList()
        }
        val iter = collections.iterator()
        var isFirst = true
        val commonElements: MutableCollection<T> = ArrayList()
        while (iter.hasNext()) {
            val collection = iter.next()
            if (isFirst) {
                commonElements.addAll(collection)
                isFirst = false
            } else {
                // Each later collection can only remove elements, so [1,2,2,3] followed by [2,3]
                // leaves [2,2,3].
                commonElements.retainAll(collection)
            }
        }
        return commonElements
    }
}
