/*
 * Fetches the first page of one user's public reviews from the review service. It filters by user
 * id, sorts by travel date newest first, requests a fixed comma-joined set of fields and passes
 * the locale's language code. The service call runs through runOnIo, and the response's items and
 * total are repackaged as a ListWithTotal.
 */
package com.brivono.myreviews.reviews.api

import com.brivono.common.api.review.HotelReview
import com.brivono.common.data.ListWithTotal
import com.brivono.common.data.toListWithTotal
import com.brivono.common.review.api.ReviewService
import com.brivono.common.util.runOnIo
import io.reactivex.Single
import java.util.Locale

class LoadUsersPublicApiReviewsUseCase(private val reviewService: ReviewService) {

    fun loadForUser(userId: String, limit: Int, locale: Locale): Single<ListWithTotal<HotelReview>> {
        val filter = buildFilter(userId)

        // The offset is always 0, so only the first `limit` reviews come back; the total attached
        // in map comes from the response, not from the number of items returned.
        val reviewsObs = reviewService.listRx(
                        DEFAULT_SELECTION,
                        filter,
                        DEFAULT_SORT,
                        limit,
                        0,
                        locale.language)
                .runOnIo()

        return reviewsObs
                .map { apiListWithTotal -> apiListWithTotal.items.toListWithTotal(apiListWithTotal.total) }
    }

    companion object {
        private fun buildFilter(userId: String): String {
            return "user.id:$userId"
        }

        private const val DEFAULT_SORT = "travelDate:desc"
        private val DEFAULT_SELECTION = listOf(
                "hotel",
                "ownerComment",
                "ratings",
                "recommendation",
                "textAdvice",
                "texts",
                "title",
                "travelDate",
                "travelDuration",
                "traveledWith",
                "user",
                "travelReason",
                "entryDate").joinToString(",")
    }

}
