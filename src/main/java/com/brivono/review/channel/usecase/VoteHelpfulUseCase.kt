/*
 * Sends a helpful vote for a review, returned either as a review list event stream or as the raw
 * helpful count response.
 */
package com.brivono.review.channel.usecase

import com.brivono.common.model.ErrorReason
import com.brivono.common.review.api.CommunityApiService
import com.brivono.common.review.api.ReviewClient
import com.brivono.review.channel.reducer.ReviewListEvent
import io.reactivex.Observable
import io.reactivex.Single

class VoteHelpfulUseCase(private val reviewClient: ReviewClient) {

    /**
     * Every failure becomes a LoadError with an unknown connection reason, whatever its cause, so
     * the stream never errors.
     */
    fun voteHelpful(contentId: String, userId: String): Observable<ReviewListEvent> {
        return reviewClient
            .voteReviewHelpful(contentId, userId)
            .map<ReviewListEvent> { ReviewListEvent.VoteDone(it) }
            .onErrorReturn { ReviewListEvent.LoadError(ErrorReason.ConnectionError.Unknown) }
            .toObservable()
    }

    /**
     * Unlike voteHelpful, errors reach the subscriber unchanged.
     */
    fun voteHelpfulOnDetail(contentId: String, userId: String): Single<CommunityApiService.HelpfulCountResponse> {
        return reviewClient.voteReviewHelpful(contentId, userId)
    }

}
