/*
 * Fetches one page of reviews for a hotel and turns the result, or any failure, into a single
 * review list event. The returned stream therefore emits one event instead of an error.
 */
package com.brivono.review.channel.usecase

import com.brivono.common.data.ListWithTotal
import com.brivono.common.model.asErrorReason
import com.brivono.common.review.api.ReviewClient
import com.brivono.review.channel.reducer.ReviewListEvent
import com.brivono.review.channel.reducer.ReviewListParams
import io.reactivex.Observable

class LoadReviewsUseCase(private val reviewClient: ReviewClient) {

    fun load(listParams: ReviewListParams, offset: Int): Observable<ReviewListEvent> {
        return reviewClient
                .listRx(listParams.hotelId, listParams.asClientParams(offset))
                .map { ListWithTotal(it.items, it.total) }
                .map<ReviewListEvent> { ReviewListEvent.Loaded(it, listParams) }
                .onErrorReturn { ReviewListEvent.LoadError(it.asErrorReason()) }
                .toObservable()
    }

    /**
     * The page size is fixed at 20 and the caller supplies the offset, so the page after offset 0
     * starts at offset 20.
     */
    private fun ReviewListParams.asClientParams(offset: Int): ReviewClient.ListParams {
        return ReviewClient.ListParams(
                sort = sort,
                limit = PAGE_SIZE,
                filterOptions = filterOptions,
                offset = offset
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }

}
