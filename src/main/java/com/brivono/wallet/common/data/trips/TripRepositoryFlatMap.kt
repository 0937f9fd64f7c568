/*
 * Runs emitBookings for this repository in a new flow shifted to its IO dispatcher. Every emission
 * is forwarded to the given collector, while collection stays in the caller's context.
 */
package com.brivono.wallet.common.data.trips

import com.brivono.common.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun TripRepository.emitBookingsFlow(
    collector: FlowCollector<LoadingState<Any>>,
    value: LoadingState<Any>
) {
    collector.emitAll(flow { emitBookings(this@emitBookingsFlow) }.flowOn(ioDispatcher))
}
