/*
 * Finds one booking in the repository's cached booking map by its trip type and then its booking
 * id.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType

class GetBookingDetailsUseCase internal constructor(
    private val tripRepository: TripRepositoryContract,
) {

    suspend operator fun invoke(
        tripType: TripType,
        bookingId: String,
    ): TripDetail? {
        val result = tripRepository.getCachedBookingMap()

        // Returns null when that trip type has no entry or the id is missing from it.
        return result[tripType]?.get(bookingId)
    }
}
