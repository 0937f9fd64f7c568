/*
 * Returns the repository's bookings flow unchanged, with no filtering, sorting or state mapping.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.wallet.common.data.trips.TripRepositoryContract

class GetAllBookingsUseCase internal constructor(
    private val repository: TripRepositoryContract,
) {

    operator fun invoke() = repository.bookingsFlow
}
