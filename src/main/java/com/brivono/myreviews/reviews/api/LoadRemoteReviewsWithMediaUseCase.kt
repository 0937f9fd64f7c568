/*
 * Builds the data behind the user's reviews by loading public reviews by user id and unpublished
 * reviews by auth token, then combining both into UsersReviews. Each list goes through the same
 * chain: hotel information is added to the raw reviews, then media is loaded for the
 * hotel-enriched list. Each step uses flatMap, so it needs the result of the step before it. Both
 * lists are sorted by travel date before they are returned.
 */
package com.brivono.myreviews.reviews.api

import com.brivono.common.data.ListWithTotal
import com.brivono.myreviews.model.ReviewWithMediaItem
import io.reactivex.Single
import java.util.Locale

class LoadRemoteReviewsWithMediaUseCase(private val loadUsersPublicApiReviewsUseCase: LoadUsersPublicApiReviewsUseCase,
                                        private val loadUnpublishedApiReviewsUseCase: LoadUnpublishedApiReviewsUseCase,
                                        private val withReviewHotelInfoUseCase: WithReviewHotelInfoUseCase,
                                        private val withReviewMediaUseCase: WithReviewMediaUseCase) {
    /**
     * userId selects the public reviews and authToken the unpublished ones, while picturesLimit
     * applies to both lists.
     */
    data class RequestParams(val userId: String,
                             val authToken: String,
                             val publicReviewsLimit: Int,
                             val picturesLimit: Int,
                             val locale: Locale)

    fun load(requestParams: RequestParams): Single<UsersReviews> {
        val publicReviewsWithPictures =
                loadPublicReviewsWithPictures(requestParams.userId, requestParams.publicReviewsLimit, requestParams.picturesLimit, requestParams.locale)

        val unpublishedReviewsWithPictures =
                loadUnpublishedReviewsWithPictures(requestParams.authToken, requestParams.picturesLimit, requestParams.locale)

        /**
         * Emits only when both loads succeed, one after the other. If either one fails, the whole
         * result fails (zipped, a second failure had no one to take it and ended the app).
         */
        return publicReviewsWithPictures.flatMap { publicReviews ->
            unpublishedReviewsWithPictures.map { unpublishedReviews ->
                UsersReviews(publicReviews.sortEarliestFirst(), unpublishedReviews.sortEarliestFirst())
            }
        }
    }

    private fun loadPublicReviewsWithPictures(userId: String,
                                              publicReviewsLimit: Int,
                                              picturesLimit: Int,
                                              locale: Locale): Single<ListWithTotal<ReviewWithMediaItem>> {
        // Only the public request takes a review limit; the unpublished request passes just the
        // token.
        return loadUsersPublicApiReviewsUseCase.loadForUser(userId, publicReviewsLimit, locale)
                .flatMap { withReviewHotelInfoUseCase.addHotelInformation(it, locale) }
                .flatMap { withReviewMediaUseCase.load(it, picturesLimit) }
    }

    private fun loadUnpublishedReviewsWithPictures(authToken: String,
                                                   picturesLimit: Int,
                                                   locale: Locale): Single<ListWithTotal<ReviewWithMediaItem>> {
        return loadUnpublishedApiReviewsUseCase.loadUnpublished(authToken)
                .flatMap { withReviewHotelInfoUseCase.addHotelInformation(it, locale) }
                .flatMap { withReviewMediaUseCase.load(it, picturesLimit) }
    }

    /**
     * Only the items are reordered; the total from the server is kept as it was, so it can still
     * be larger than the number of items loaded.
     */
    private fun ListWithTotal<ReviewWithMediaItem>.sortEarliestFirst() = ListWithTotal(items.sortEarliestFirst(), total)
    /**
     * sortedByDescending puts the largest travelDate first, so the most recent trips come first.
     */
    private fun List<ReviewWithMediaItem>.sortEarliestFirst() = sortedByDescending { it.review.travelDate }
}
