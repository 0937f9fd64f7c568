/*
 * Exposes the trip repository's suspending clear call as an invokable use case.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.wallet.common.data.trips.TripRepositoryContract

class ClearTripsUseCase internal constructor(
    private val tripRepository: TripRepositoryContract,
) {
    suspend operator fun invoke() {
        tripRepository.clear()
    }
}
