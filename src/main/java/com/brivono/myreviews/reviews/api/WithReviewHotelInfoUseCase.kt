/*
 * Attaches hotel details to each review. It collects the distinct non-null hotel UUIDs, loads
 * those hotels in one call through runOnIo, then maps each review to a ReviewItem together with
 * its matching hotel, or null if none matches. A failed hotel lookup is replaced by an empty list,
 * so the reviews still arrive, just without hotel data.
 */
package com.brivono.myreviews.reviews.api

import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.search.model.ApiHotel
import com.brivono.common.data.ListWithTotal
import com.brivono.common.util.runOnIo
import com.brivono.myreviews.conversions.asReviewItem
import com.brivono.myreviews.model.ReviewItem
import io.reactivex.Single
import java.util.Locale

class WithReviewHotelInfoUseCase(
        private val loadHotelInfoForReviewsUseCase: LoadHotelInfoForReviewsUseCase
) {

    fun addHotelInformation(apiReviews: ListWithTotal<HotelReview>, locale: Locale): Single<ListWithTotal<ReviewItem>> {
        // distinct() keeps the same hotel from being requested twice when several reviews share
        // it.
        val hotelUuids = apiReviews
                .mapNotNull { review -> review.hotelUuid }
                .distinct()

        return loadHotelInfoForReviewsUseCase
                .loadHotelInfo(hotelUuids, locale)
                .runOnIo()
                .onErrorReturnItem(listOf())
                .map { result: List<ApiHotel> -> combineResults(apiReviews, result) }
    }

    private fun combineResults(apiReviews: ListWithTotal<HotelReview>, apiHotels: List<ApiHotel>): ListWithTotal<ReviewItem> {
        return apiReviews.mapItems { apiReview ->
            val relatedApiHotel = findHotelByUuid(apiHotels, apiReview.hotelUuid)
            apiReview.asReviewItem(relatedApiHotel)
        }
    }

    private fun findHotelByUuid(apiHotels: List<ApiHotel>, requestedHotelUuid: String?): ApiHotel? {
        if (requestedHotelUuid == null) return null
        // Each review does a linear search over the loaded hotels; if ids repeat, the first
        // matching hotel wins.
        return apiHotels.find { hotel -> hotel.id == requestedHotelUuid }
    }

}
