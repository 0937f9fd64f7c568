/*
 * Empties the review repository's stored state in one suspending call, with no arguments or
 * result.
 */
package com.brivono.wallet.common.domain.review.usecase

import com.brivono.wallet.common.data.review.ReviewRepositoryContract

class ClearReviewTripServicesUseCase(
    private val reviewRepository: ReviewRepositoryContract
) {
    suspend operator fun invoke() {
        reviewRepository.clear()
    }
}
