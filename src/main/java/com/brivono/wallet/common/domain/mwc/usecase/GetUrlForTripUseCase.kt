package com.brivono.wallet.common.domain.mwc.usecase

import com.brivono.common.model.LoadingState
import com.brivono.wallet.common.data.mwc.MwcRepositoryContract
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Defaults to IO. Tests can pass their own dispatcher.
 */
class GetUrlForTripUseCase(
    private val mwcRepository: MwcRepositoryContract,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Fetches the Url of the listing related to the booking.
     * @return the loading state of the listing URL
     */
    suspend fun requestMwcListingUrlFor(
        bookingId: String,
        tripType: TripType
    ): LoadingState<TripFeature.MwcListingUrl> = withContext(dispatcher) {
        // The repository takes tripType first, then bookingId, the reverse of this method's
        // parameters. The loading state comes back unchanged.
        mwcRepository.getListingUrlForTrip(tripType, bookingId)
    }
}
