/*
 * Wraps an upstream flow so that each emission goes through FilterLoadingCollector. isLoading is
 * fixed when the flow is built, so a change in loading state needs a new instance.
 */
package com.brivono.destination.ui.hotellist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredLoadingFlow<T : Any>(
    private val upstream: Flow<T>,
    private val isLoading: Boolean,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FilterLoadingCollector(collector, isLoading))
    }
}
