/*
 * Writes a new review status for a booking straight into the review repository's cache.
 */
package com.brivono.wallet.common.domain.review.usecase

import com.brivono.wallet.common.data.review.ReviewRepositoryContract
import com.brivono.wallet.common.domain.TripFeature

class UpdateReviewStatusUseCase(
    private val reviewRepository: ReviewRepositoryContract
) {
    suspend operator fun invoke(bookingId: String, status: TripFeature.ReviewStatus) {
        // The booking id is used as the trip key, and the Review is built from the status alone.
        reviewRepository.updateCache(
            tripId = bookingId, TripFeature.Review(
                status = status,
            )
        )
    }
}
