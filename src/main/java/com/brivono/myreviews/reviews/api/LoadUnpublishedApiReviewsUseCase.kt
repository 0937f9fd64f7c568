/*
 * Fetches the signed-in user's unpublished reviews with a Bearer authorization header and turns
 * the response items and total into a ListWithTotal.
 */
package com.brivono.myreviews.reviews.api

import com.brivono.common.api.review.HotelReview
import com.brivono.common.data.ListWithTotal
import com.brivono.common.data.toListWithTotal
import com.brivono.common.review.api.ReviewService
import com.brivono.common.util.runOnIo
import io.reactivex.Single

class LoadUnpublishedApiReviewsUseCase(private val service: ReviewService) {

    fun loadUnpublished(authToken: String): Single<ListWithTotal<HotelReview>> =
        service.unpublishedReviewsRx("Bearer $authToken")
            .runOnIo()
            .map {
                it.items.toListWithTotal(it.total)
            }
}
