/*
 * Turns the repository's bookings flow into a flow of active trips: Error and Loading keep their
 * state, and a Ready map is cut down to its ACTIVE entries ordered by start date.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapToReadyState
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetActiveBookingsUseCase internal constructor(
    private val tripRepository: TripRepositoryContract,
) {

    operator fun invoke(): Flow<LoadingState<List<TripDetail>>> {
        return tripRepository.bookingsFlow.map {
            when (it) {
                is LoadingState.Error -> LoadingState.Error(it.reason)
                is LoadingState.Loading -> LoadingState.Loading()
                is LoadingState.Ready -> {
                    // A Ready map with no ACTIVE key gives an empty list, so the result is Ready
                    // with no trips, not an Error.
                    val activeBookings = (it.data[TripType.ACTIVE]?.values ?: emptyList())
                    activeBookings.sortedBy { it.startDate }.mapToReadyState()
                }
            }
        }
    }
}
