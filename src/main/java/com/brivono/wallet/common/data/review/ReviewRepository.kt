/*
 * Keeps each trip's review status and each hotel's club points in two in-memory maps behind one
 * mutex, filling them from remote calls while the network is up. To fetch a review status, the
 * trip is looked up in the trip repository's cached booking map. The first hotel service's id and
 * a month timeframe built from the trip dates are sent to the remote repository. The reply is
 * turned into a TripFeature.Review, stored, and then read back from the cache. Offline, both fetch
 * methods fall back to cached entries or a no-internet error, and all fetching runs on the
 * injected dispatcher.
 */
package com.brivono.wallet.common.data.review

import android.util.Log

import com.brivono.common.api.review.ReviewStatusResponse
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.mapToReadyState
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.review.api.mapToReviewRequest
import com.brivono.common.util.getTAG
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase
import com.brivono.loyalty.domain.ReviewClubPoints
import com.brivono.wallet.common.data.review.network.ReviewRemoteRepository
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.joda.time.LocalDate

public class ReviewRepository(
    private val networkMonitor: NetworkMonitor,
    private val reviewRemoteRepository: ReviewRemoteRepository,
    private val tripRepository: TripRepositoryContract,
    private val getHotelReviewClubPointsUseCase: GetHotelReviewClubPointsUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ReviewRepositoryContract {

    /**
     * Keyed by a nullable trip id, so every call with a null tripId reads and writes the same
     * entry.
     */
    private val tripToReviewStatusCache: MutableMap<String?, TripFeature> = mutableMapOf()
    /**
     * Error states are stored here too, but only Ready entries are ever served back, so a cached
     * error leads to a new request.
     */
    private val clubPointsCache: MutableMap<String, LoadingState<ReviewClubPoints>> = mutableMapOf()
    /**
     * Mutex is not reentrant and every cache helper takes this lock itself, so no helper may be
     * called from inside another withLock block on it.
     */
    private val cacheMutex = Mutex()

    override suspend fun fetchReviewStatus(
        tripId: String?,
        tripType: TripType?
    ): LoadingState<TripFeature> = withContext(ioDispatcher) {
        if (!networkMonitor.isNetworkConnected()) {
            val tripFeature = getAdditionalTripFeatures(tripId)
            // Offline, a cached review is returned only when it has a non-empty entityId; anything
            // else becomes a no-internet error.
            return@withContext if ((tripFeature as? TripFeature.Review)?.entityId.isNotNullOrEmpty()) {
                tripFeature.mapToReadyState()
            } else noInternetState()
        }

        // When the trip is missing from the booking map, the cache is consulted instead, and a
        // review without an entityId becomes Error(Unknown).
        return@withContext try {
            // fetch info from remote
            tripRepository.getCachedBookingMap()[tripType]?.get(tripId)?.let { tripDetail ->
                val entityId =
                    (tripDetail.services?.firstOrNull { it.type == ServiceType.HOTEL }?.detail as Detail.Hotel?)?.id
                // Null when either trip date is missing; that null is passed on to
                // mapToReviewRequest and stored in the review.
                val timeFrame = mapToTimeframe(tripDetail.startDate, tripDetail.endDate)

                val requestData = mapToReviewRequest(entityId, timeFrame)
                // A null request and a null remote reply both become Error(Unknown), which
                // convertToDomainObject turns into an UNAVAILABLE review that is still cached.
                val reviewStatusState = if (requestData != null) {
                    reviewRemoteRepository.checkReviewStatus(requestData)
                        ?: LoadingState.Error(ErrorReason.Unknown)
                } else LoadingState.Error(ErrorReason.Unknown)

                // cache it
                updateCache(
                    tripId = tripId,
                    tripFeature = reviewStatusState.convertToDomainObject(entityId, timeFrame)
                )

                // return cache
                getAdditionalTripFeatures(tripId).mapToReadyState()
            } ?: getAdditionalTripFeatures(tripId).let { tripFeature ->
                if ((tripFeature as TripFeature.Review).entityId.isNotNullOrEmpty()) {
                    tripFeature.mapToReadyState()
                } else LoadingState.Error(ErrorReason.Unknown)
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine stops it instead of being
            // reported as an error state.
            if (exception is CancellationException) {
                throw exception
            }
            return@withContext LoadingState.Error(exception.asErrorReason())
        }
    }

    override suspend fun fetchClubPointsForReview(tripDetail: TripDetail): LoadingState<ReviewClubPoints> = withContext(ioDispatcher) {
        // With no hotel service or no hotel id, the call ends with Error(Unknown) and leaves the
        // cache untouched.
        val hotelId = (tripDetail.services?.firstOrNull { it.type == ServiceType.HOTEL }?.detail as Detail.Hotel?)
            ?.id ?: return@withContext LoadingState.Error(ErrorReason.Unknown)

        getCachedClubPoints(hotelId)?.let { cachedClubPoints ->
            if(cachedClubPoints is LoadingState.Ready){
                return@withContext cachedClubPoints
            }
        }

        // The network check comes after the cache lookup, so Ready points already fetched stay
        // available offline.
        if (!networkMonitor.isNetworkConnected()) {
            return@withContext noInternetState()
        }

        // Whatever the use case returns, errors included, replaces the cached entry for this
        // hotel.
        return@withContext getHotelReviewClubPointsUseCase(hotelId).also { state ->
            updateClubPointsCache(hotelId = hotelId, clubPoints = state)
        }
    }

    override suspend fun updateCache(tripId: String?, tripFeature: TripFeature) {
        cacheMutex.withLock {
            tripToReviewStatusCache[tripId] = tripFeature
        }
    }

    override suspend fun getAdditionalTripFeatures(tripId: String?): TripFeature =
        cacheMutex.withLock {
            // A missing entry yields a new default Review that is not put into the map.
            tripToReviewStatusCache[tripId] ?: (TripFeature.Review())
        }

    override suspend fun clear() = cacheMutex.withLock {
        tripToReviewStatusCache.clear()
        clubPointsCache.clear()
    }

    private suspend fun getCachedClubPoints(hotelId: String?): LoadingState<ReviewClubPoints>? {
        return cacheMutex.withLock {
            clubPointsCache[hotelId]
        }
    }

    private suspend fun updateClubPointsCache(hotelId: String, clubPoints: LoadingState<ReviewClubPoints>) {
        cacheMutex.withLock {
            clubPointsCache[hotelId] = clubPoints
        }
    }

    /**
     * The timeframe is the first day of the month holding the midpoint of the trip. For example, a
     * trip from the 28th of a 31-day month to the 5th of the next month is 8 days long, so its
     * midpoint falls 4 days after the start, on the 1st of the next month, and that month's first
     * day is returned.
     */
    private fun mapToTimeframe(startDate: LocalDate?, endDate: LocalDate?) = try {
        // convert local date to date time and get time in millis
        val startDateTimeMillis =
            startDate?.toDateTimeAtStartOfDay()?.millis ?: throw Exception("start DateTime is null")
        val endDateTimeMillis =
            endDate?.toDateTimeAtStartOfDay()?.millis ?: throw Exception("end DateTime is null")

        // calculate middle of travel dates in millis
        val averageDateTimeMillis = (startDateTimeMillis + endDateTimeMillis) / 2

        // take the first day of the month of the middle date
        LocalDate(averageDateTimeMillis).let { date ->
            LocalDate(
                date.year,
                date.monthOfYear,
                1
            ).toString("yyyy-MM-dd")
        }
    } catch (exception: Exception) {
        // A missing date lands here, so the caller receives a null timeframe and the failure is
        // only logged.
        Log.e(getTAG(), exception.message ?: "Unknown exception")
        null
    }

    private fun <T> noInternetState() =
        LoadingState.Error<T>(ErrorReason.ConnectionError.NoInternet)

    private fun LoadingState<ReviewStatusResponse>.convertToDomainObject(
        entityId: String?,
        timeFrame: String?
    ): TripFeature.Review {
        return TripFeature.Review(
            entityId = entityId,
            timeframe = timeFrame
        ).apply {
            when (this@convertToDomainObject) {
                //active flow - question is not N/A
                is LoadingState.Ready -> status = if (data.question != null) {
                    TripFeature.ReviewStatus.AVAILABLE
                } else TripFeature.ReviewStatus.FLOW_ENDED

                // no review status available
                else -> status = TripFeature.ReviewStatus.UNAVAILABLE
            }
        }
    }
}
