/*
 * Returns a trip's review feature and fetches the review status from the repository first when it
 * is not yet known.
 */
package com.brivono.wallet.common.domain.review.usecase

import com.brivono.wallet.common.data.review.ReviewRepositoryContract
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.util.TripType

class FetchReviewStatusUseCase(
    private val reviewRepository: ReviewRepositoryContract
) {
    suspend operator fun invoke(tripId: String): TripFeature {
        // The cast requires the repository to return a Review here; any other TripFeature throws
        // ClassCastException.
        val reviewStatus =
            (reviewRepository.getAdditionalTripFeatures(tripId) as TripFeature.Review).status
        if (reviewStatus == TripFeature.ReviewStatus.UNAVAILABLE) {
            reviewRepository.fetchReviewStatus(tripId, TripType.PAST)
        }
        // The feature is read again so that the result reflects any fetch just made.
        return reviewRepository.getAdditionalTripFeatures(tripId)
    }
}
