/*
 * Deletes one of the user's public hotel reviews through the review client and reports the result
 * as a deletion state instead of throwing.
 */
package com.brivono.myreviews.reviews.api

import com.brivono.common.review.api.ReviewClient
import com.brivono.myreviews.model.ReviewDeletionState
import java.io.IOException

class DeleteUsersPublicReviewUseCase(private val reviewClient: ReviewClient) {
    fun deleteReviewById(reviewId: String, localeString: String, authorizationHeader: String): ReviewDeletionState = try {
        val response = reviewClient.deleteHotelReview(reviewId, authorizationHeader,localeString)

        if (response.isSuccessful) ReviewDeletionState.DELETION_SUCCESS else ReviewDeletionState.DELETION_ERROR
    } catch (ex: IOException) {
        ReviewDeletionState.CONNECTION_ERROR
    }
}
