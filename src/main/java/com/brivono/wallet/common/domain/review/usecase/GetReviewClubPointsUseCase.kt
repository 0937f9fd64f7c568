/*
 * Loads the club points a review of the trip would earn, but only for club users.
 */
package com.brivono.wallet.common.domain.review.usecase

import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.loyalty.domain.ReviewClubPoints
import com.brivono.wallet.common.data.review.ReviewRepositoryContract
import com.brivono.wallet.common.domain.trips.TripDetail

class GetReviewClubPointsUseCase(
    private val reviewRepository: ReviewRepositoryContract,
    private val privateProfileCache: PrivateProfileCache
) {
    suspend operator fun invoke(tripDetail: TripDetail): LoadingState<ReviewClubPoints> {
        // Club membership is read from the cached private profile, so no profile request is made.
        return if (privateProfileCache.privateProfile.isClubUser) {
            reviewRepository.fetchClubPointsForReview(tripDetail = tripDetail)
        } else {
            // Non-club users get an InvalidRequest client error without the repository being
            // called, so callers see a LoadingState error rather than points.
            LoadingState.Error(reason = ErrorReason.ClientError.InvalidRequest)
        }
    }
}
