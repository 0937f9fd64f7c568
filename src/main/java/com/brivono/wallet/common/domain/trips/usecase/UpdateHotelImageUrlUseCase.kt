/*
 * Passes a hotel image URL for the booking named by trip type and id to the repository's
 * cached-data update, suspending until that call returns.
 */
package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.util.TripType

class UpdateHotelImageUrlUseCase constructor(private val repository: TripRepositoryContract) {

    suspend operator fun invoke(type: TripType, id: String, hotelImageUrl: String) {
        repository.updateHotelImageUrlInCachedData(type, id, hotelImageUrl)
    }
}
