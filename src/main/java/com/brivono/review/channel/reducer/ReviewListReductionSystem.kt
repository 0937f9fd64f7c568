/*
 * Wraps the review list reducer in a reduction system that starts from Initial with the given
 * params and turns errors into LoadError; the public methods only post LoadMore, Load or
 * VoteHelpful events through nextEvent.
 */
package com.brivono.review.channel.reducer

import com.brivono.common.model.asErrorReason
import com.brivono.common.reducer.BasicReductionSystem

class ReviewListReductionSystem(
    reviewListStateReducer: ReviewListStateReducer,
    initialListParams: ReviewListParams
) : BasicReductionSystem<ReviewListState, ReviewListEvent>(
    reviewListStateReducer,
    { ReviewListState.Initial(initialListParams) },
    { ReviewListEvent.LoadError(it.asErrorReason()) }
) {

    fun loadMore() {
        nextEvent(ReviewListEvent.LoadMore)
    }

    fun reload(reviewListParams: ReviewListParams) {
        nextEvent(ReviewListEvent.Load(reviewListParams))
    }

    fun voteHelpful(contentId: String, userId: String) {
        nextEvent(ReviewListEvent.VoteHelpful(contentId, userId))
    }

}
