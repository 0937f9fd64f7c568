/*
 * Wraps a downstream collector and forwards only Loading values, dropping Ready and Error ones.
 * LoadingStateFilterFlow puts this wrapper around each collection.
 */
package com.brivono.wallet.common.data.trips

import com.brivono.common.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateFilterCollector(
    private val downstream: FlowCollector<LoadingState<Any>>
) : FlowCollector<LoadingState<Any>> {

    // Only Loading states are passed on downstream.
    override suspend fun emit(value: LoadingState<Any>) {
        if (value is LoadingState.Loading) {
            downstream.emit(value)
        }
    }
}
