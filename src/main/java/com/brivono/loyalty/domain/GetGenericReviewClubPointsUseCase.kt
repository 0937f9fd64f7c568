/*
 * Fetches generic review club points by delegating to the repository and returning its loading
 * state unchanged.
 */
package com.brivono.loyalty.domain

import com.brivono.common.model.LoadingState
import com.brivono.loyalty.data.LoyaltyRepository

class GetGenericReviewClubPointsUseCase(val repository: LoyaltyRepository) {

    suspend operator fun invoke(): LoadingState<ReviewClubPoints> {

        return repository.fetchGenericReviewClubPoints()
    }
}
