package com.brivono.wallet.common.domain.trips.usecase

import com.brivono.common.model.LoadingState
import com.brivono.common.model.isReady
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.inspirationalContent.usecase.GetArticlesForTripUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetStationsAvailabilityUseCase
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAdditionalFeaturesForBooking internal constructor(
    private val tripRepository: TripRepositoryContract,
    private val getArticlesForTripUseCase: GetArticlesForTripUseCase,
    private val getStationsAvailabilityUseCase: GetStationsAvailabilityUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * Fetches additional API resources and wraps them into [TripFeature] which are then displayed in
     * the booking detail screen of [bookingId]
     */
    suspend operator fun invoke(
        bookingId: String,
    ): List<TripFeature> = withContext(defaultDispatcher) {
        // Only ACTIVE bookings are looked up. An unknown id, or a booking of another trip type,
        // returns an empty list.
        val result = mutableListOf<TripFeature>()

        // Detail View specific resources which depend on a booking
        val booking = tripRepository.getCachedBookingMap()[TripType.ACTIVE]?.get(bookingId)
            ?: return@withContext result

        // Inspiration Feature that depends on the booking
        val articles = getArticlesForTripUseCase.invoke(booking)
        // Articles that are loading or failed are dropped silently. Stations are still added.
        if (articles.isReady()) {
            // The cast relies on the isReady check above.
            result += (articles as LoadingState.Ready<TripFeature>).data
        }

        // Mobility Station Feature that depends on the booking
        result += getStationsAvailabilityUseCase.invoke(booking)

        // Order is articles first, then stations. The work runs on defaultDispatcher.
        return@withContext result
    }
}
