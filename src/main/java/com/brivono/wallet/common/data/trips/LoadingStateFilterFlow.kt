/*
 * A flow that collects its source again on every collect call, through a
 * LoadingStateFilterCollector, so collectors see only Loading states.
 */
package com.brivono.wallet.common.data.trips

import com.brivono.common.model.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateFilterFlow(
    private val source: Flow<LoadingState<Any>>
) : Flow<LoadingState<Any>> {
    override suspend fun collect(collector: FlowCollector<LoadingState<Any>>) {
        source.collect(LoadingStateFilterCollector(collector))
    }
}
