/*
 * Produces the bookings sequence from a TripRepository's network monitor, network repository,
 * mapper and refresh trigger. It reads their state each time it is collected.
 */
package com.brivono.wallet.common.data.trips

import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.mapToReadyState
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

// Emits Loading, then the fetched bookings (or an error), signalling the refresh trigger in between.
internal suspend fun FlowCollector<LoadingState<Any>>.emitBookings(tripRepository: TripRepository) {
    emit(LoadingState.Loading())
    // When the network is offline, no fetch is attempted and the repository's no-internet state is
    // emitted instead.
    val loadingState: LoadingState<Any> = if (tripRepository.networkMonitor.isNetworkConnected()) {
        try {
            // Only Ready data passes through mapItemsToTripDetail. Errors keep their reason, and a
            // Loading result becomes a fresh Loading.
            when (val result = tripRepository.networkRepository.fetchBookings()) {
                is LoadingState.Ready -> tripRepository.mapItemsToTripDetail(result.data).mapToReadyState()
                is LoadingState.Error -> LoadingState.Error(reason = result.reason)
                is LoadingState.Loading -> LoadingState.Loading()
            }
        } catch (e: Throwable) {
            // Rethrown so cancellation is not reported as an Error emission.
            if (e is CancellationException) {
                throw e
            }
            LoadingState.Error(e.asErrorReason())
        }
    } else {
        tripRepository.noInternetState()
    }
    // Fires on every path, including errors and offline, before the result is emitted.
    tripRepository.refreshTrigger.emit(LoadingState.Ready(Unit))

    emit(loadingState)
}
