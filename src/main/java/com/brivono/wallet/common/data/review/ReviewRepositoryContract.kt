/*
 * Declares the suspending review operations: fetching a trip's review status and its club points
 * as LoadingState results, clearing, and reading or storing TripFeature values per trip id.
 */
package com.brivono.wallet.common.data.review

import com.brivono.common.model.LoadingState
import com.brivono.loyalty.domain.ReviewClubPoints
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType

interface ReviewRepositoryContract {
    /**
     * Both arguments are nullable, so implementations must accept a missing trip id or trip type.
     */
    suspend fun fetchReviewStatus(tripId: String?, tripType: TripType?): LoadingState<TripFeature>

    suspend fun fetchClubPointsForReview(tripDetail: TripDetail): LoadingState<ReviewClubPoints>

    suspend fun clear()

    suspend fun getAdditionalTripFeatures(tripId: String?): TripFeature

    suspend fun updateCache(tripId: String?, tripFeature: TripFeature)
}
