/*
 * Fetches review club points for one hotel, rejecting a missing hotel id before any repository
 * call.
 */
package com.brivono.loyalty.domain

import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.loyalty.data.LoyaltyRepository

class GetHotelReviewClubPointsUseCase(val repository: LoyaltyRepository) {

    suspend operator fun invoke(hotelId: String?): LoadingState<ReviewClubPoints> {

        // A null or empty id returns InvalidRequest; past this check, hotelId smart-casts to a
        // non-null String.
        if (hotelId.isNullOrEmpty()) {
            return LoadingState.Error(ErrorReason.ClientError.InvalidRequest)
        }

        return repository.fetchHotelReviewClubPoints(hotelId)
    }
}
