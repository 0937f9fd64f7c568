/*
 * Wraps the authentication state and two remote use cases in Rx Singles for the reviews screen.
 * Loading first checks for a user id, then waits for credentials and fetches public and
 * unpublished reviews with fixed limits. The merged list is then wrapped in LoadingState. Deletion
 * also waits for credentials and calls the delete use case with a bearer token and the user's
 * locale. Any deletion failure is folded into a single ReviewDeletionState.
 */
package com.brivono.myreviews.reviews

import com.auth0.android.result.Credentials
import com.brivono.common.AppConfig
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapLoadingError
import com.brivono.myreviews.model.ReviewDeletionState
import com.brivono.myreviews.model.ReviewWithMediaItem
import com.brivono.myreviews.reviews.api.DeleteUsersPublicReviewUseCase
import com.brivono.myreviews.reviews.api.LoadRemoteReviewsWithMediaUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.brivono.myreviews.reviews.api.UsersReviews

class MyReviewsRepository(
        private val appConfig: AppConfig,
        private val authenticationProvider: AuthenticationProvider,
        private val loadRemoteReviewsWithMediaUseCase: LoadRemoteReviewsWithMediaUseCase,
        private val deleteUsersPublicReviewUseCase: DeleteUsersPublicReviewUseCase
) {

    companion object {
        private const val MAX_PICTURES_FOR_REVIEW = 6
        //max number of reviews to load
        private const val MAX_REVIEWS_IN_LIST = 10_000
    }

    /**
     * A missing userUuid returns NotLoggedIn at once, without asking for credentials. Otherwise
     * errors from the credentials, the request or a null access token pass through
     * mapLoadingError.
     */
    fun loadReviews(): Single<LoadingState<List<ReviewWithMediaItem>>> {
        val userId = authenticationProvider.userUuid ?: return Single.just(notLoggedInState())

        return authenticationProvider.credentialsRx
                .flatMap { loadWithCredentials(userId, it) }
                .map<LoadingState<List<ReviewWithMediaItem>>> { LoadingState.Ready(it) }
                .mapLoadingError()
    }

    /**
     * An error from the credentials, a null access token or the delete call itself is reported as
     * CREDENTIALS_ERROR, so the caller cannot tell these cases apart.
     */
    fun deleteReview(item: ReviewWithMediaItem): Single<ReviewDeletionState> =
            authenticationProvider.credentialsRx
                    .flatMap {
                        deleteWithCredentials(
                                reviewUuid = item.review.reviewId,
                                localeString = getLocaleString(),
                                credentials = it
                        )
                    }
                    .onErrorReturnItem(ReviewDeletionState.CREDENTIALS_ERROR)
                    .subscribeOn(Schedulers.io())

    private fun deleteWithCredentials(reviewUuid: String, localeString: String, credentials: Credentials): Single<ReviewDeletionState> =
            Single.fromCallable {
                deleteUsersPublicReviewUseCase.deleteReviewById(
                        reviewId = reviewUuid,
                        localeString = localeString,
                        authorizationHeader = "Bearer ${credentials.accessToken!!}"
                )
            }

    /**
     * A locale printed as de_DE, for example, is sent as de-DE.
     */
    private fun getLocaleString() = appConfig.userLocale.toString().replace("_", "-")

    private fun notLoggedInState(): LoadingState<List<ReviewWithMediaItem>> =
            LoadingState.Error(ErrorReason.AuthError.NotLoggedIn)

    private fun loadWithCredentials(
            userId: String,
            credentials: Credentials
    ) =
            loadRemoteReviewsWithMediaUseCase.load(makeReviewsRequestParams(userId, credentials))
                    .map { it.joinToList() }

    private fun makeReviewsRequestParams(
            userId: String,
            credentials: Credentials
    ) =
            LoadRemoteReviewsWithMediaUseCase.RequestParams(
                    userId = userId,
                    authToken = credentials.accessToken!!,
                    publicReviewsLimit = MAX_REVIEWS_IN_LIST,
                    picturesLimit = MAX_PICTURES_FOR_REVIEW,
                    locale = appConfig.userLocale
            )
}

/**
 * Public reviews come first, then unpublished ones, each group in the order returned. For example,
 * 2 public and 1 unpublished give 3 items, with the unpublished one last.
 */
internal fun UsersReviews.joinToList(): List<ReviewWithMediaItem> = publicReviews + unpublishedReviews
