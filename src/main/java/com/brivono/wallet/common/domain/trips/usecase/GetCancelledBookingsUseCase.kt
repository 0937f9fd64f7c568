/*
 * Turns the repository's bookings flow into a list of cancelled trip details, sorted by descending
 * startDate. Each emission is converted as it arrives. Error and loading states are rebuilt for
 * the list result type, and only the error reason is kept.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapToReadyState
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCancelledBookingsUseCase constructor(private val tripRepository: TripRepositoryContract) {

    operator fun invoke(): Flow<LoadingState<List<TripDetail>>> =
        tripRepository
            .bookingsFlow
            .map { bookingsState ->
                when (bookingsState) {
                    is LoadingState.Error -> LoadingState.Error(bookingsState.reason)
                    is LoadingState.Loading -> LoadingState.Loading()
                    is LoadingState.Ready -> bookingsState.data[TripType.CANCELLED]
                        ?.values
                        ?.sortedByDescending {
                            it.startDate
                        }.orEmpty().mapToReadyState()
                }
            }
}
