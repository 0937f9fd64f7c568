/*
 * Wraps a downstream collector and passes on only true values, and drops everything while
 * isLoading is set.
 */
package com.brivono.destination.ui.hotellist

import kotlinx.coroutines.flow.FlowCollector

internal class FilterLoadingCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val isLoading: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean && !isLoading) {
            collector.emit(value)
        }
    }
}
