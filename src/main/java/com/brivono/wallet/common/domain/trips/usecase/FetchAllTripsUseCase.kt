/*
 * Wraps the repository's suspending refreshBookings call, which returns nothing, so refreshed
 * bookings must be read from the repository separately.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.wallet.common.data.trips.TripRepositoryContract

class FetchAllTripsUseCase internal constructor(
    private val repository: TripRepositoryContract,
) {
    /**
     * Refreshes all bookings.
     */
    suspend operator fun invoke() {
        repository.refreshBookings()
    }
}
