/*
 * Asks the review service for a review status on behalf of the signed-in user and turns every
 * outcome into a LoadingState instead of throwing. The provider's credentials are read first.
 * Without credentials, or when the response maps to nothing, the result is a not-logged-in error.
 */
package com.brivono.wallet.common.data.review.network

import com.brivono.common.api.review.ReviewStatusResponse
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.auth.authHeader
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.mapToReadyState
import com.brivono.common.review.api.ReviewRequest
import com.brivono.common.review.api.ReviewService
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

class ReviewRemoteRepository(
    private val authenticationProvider: AuthenticationProvider,
    private val reviewService: ReviewService
) {
    suspend fun checkReviewStatus(request: ReviewRequest): LoadingState<ReviewStatusResponse> {
        return try {
            // await suspends on the provider's Rx source, so a failing source ends up in the catch
            // below.
            val credentials = authenticationProvider.credentialsRx.await()
            if (credentials != null) {
                val response = reviewService.requestReviewStatus(
                    credentials.authHeader(),
                    request
                )

                // A null from mapToReadyState is reported as NotLoggedIn rather than as an empty
                // success.
                response.mapToReadyState()
                    ?: notLoggedInState()

            } else {
                notLoggedInState()
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops instead of receiving
            // an Error state.
            if (cause is CancellationException) {
                throw cause
            }
            // Any other failure, including one from the service call, becomes an Error with its
            // derived reason.
            LoadingState.Error(cause.asErrorReason())
        }
    }

    private fun <T> notLoggedInState(): LoadingState<T> {
        return LoadingState.Error(ErrorReason.AuthError.NotLoggedIn)
    }
}
