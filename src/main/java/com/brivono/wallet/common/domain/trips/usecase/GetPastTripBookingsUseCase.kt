/*
 * Turns the repository's bookings flow into a list of past trip details. Each emission is mapped
 * in turn. Error and loading states are rebuilt with only the reason carried over, and ready data
 * is narrowed to the PAST bucket.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapToReadyState
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPastTripBookingsUseCase constructor(private val tripRepository: TripRepositoryContract) {

    operator fun invoke(): Flow<LoadingState<List<TripDetail>>> =
        tripRepository
            .bookingsFlow
            .map { bookingsState ->
                when (bookingsState) {
                    is LoadingState.Error -> LoadingState.Error(bookingsState.reason)
                    is LoadingState.Loading -> LoadingState.Loading()
                    is LoadingState.Ready -> bookingsState.data[TripType.PAST]
                        ?.values
                        ?.sortedBy {
                            it.startDate
                        }.orEmpty().mapToReadyState()
                }
            }
}
