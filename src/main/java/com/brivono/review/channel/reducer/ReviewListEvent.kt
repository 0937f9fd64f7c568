/*
 * Events for the review list reducer: Load and Loaded both carry list params, with Loaded adding
 * the reviews and a total, LoadError holds a failure reason, and VoteHelpful names content and
 * user while VoteDone holds the helpful-count response.
 */
package com.brivono.review.channel.reducer

import com.brivono.common.api.review.HotelReview
import com.brivono.common.data.ListWithTotal
import com.brivono.common.model.ErrorReason
import com.brivono.common.review.api.CommunityApiService

sealed class ReviewListEvent {

    data class Load(val listParams: ReviewListParams) : ReviewListEvent()

    data class Loaded(
        val items: ListWithTotal<HotelReview>,
        val listParams: ReviewListParams
    ) : ReviewListEvent()

    data class LoadError(val reason: ErrorReason) : ReviewListEvent()

    object LoadMore : ReviewListEvent()

    data class VoteHelpful(val contentId: String, val userId: String) :
        ReviewListEvent()

    data class VoteDone(val response: CommunityApiService.HelpfulCountResponse) :
        ReviewListEvent()

}
