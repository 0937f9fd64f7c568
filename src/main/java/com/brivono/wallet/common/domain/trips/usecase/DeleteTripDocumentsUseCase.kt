/*
 * Exposes the repository's deleteDocuments call as a non-suspending invokable that runs on the
 * caller's thread.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.wallet.common.data.trips.TripRepositoryContract

class DeleteTripDocumentsUseCase internal constructor(
    private val tripRepository: TripRepositoryContract,
) {

    operator fun invoke() {
        tripRepository.deleteDocuments()
    }
}
