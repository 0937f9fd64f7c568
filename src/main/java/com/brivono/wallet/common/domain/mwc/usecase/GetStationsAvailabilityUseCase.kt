/*
 * Runs the station-availability lookup for a trip on the injected dispatcher. It reduces the
 * repository's loading state to a plain TripFeature, so callers receive a value in every case that
 * returns normally.
 */
package com.brivono.wallet.common.domain.mwc.usecase

import com.brivono.common.model.LoadingState
import com.brivono.wallet.common.data.mwc.MwcRepositoryContract
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.trips.TripDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetStationsAvailabilityUseCase(
    private val mwcRepository: MwcRepositoryContract,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(tripDetail: TripDetail): TripFeature = withContext(ioDispatcher) {
        val response = mwcRepository.getStationAvailabilityForTrip(tripDetail)
        return@withContext if (response is LoadingState.Ready) {
            response.data
        } else {
            // Any non-Ready response becomes availability false, so callers can't tell an
            // unavailable station from a lookup that didn't complete.
            TripFeature.MwcStationAvailability(false)
        }
    }
}
