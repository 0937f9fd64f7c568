/*
 * Turns each list event into the next ReviewListState plus, where work is needed, a command from
 * one of the use cases. Load and LoadMore request pages through the load use case with an offset.
 * Their results come back as Loaded or LoadError events, which are merged into the state.
 * VoteHelpful dispatches a vote request, and VoteDone folds the reported counts into the matching
 * review.
 */
package com.brivono.review.channel.reducer

import com.brivono.common.reducer.Reducer
import com.brivono.common.reducer.ReducerResult
import com.brivono.review.channel.usecase.LoadReviewsUseCase
import com.brivono.review.channel.usecase.VoteHelpfulUseCase

class ReviewListStateReducer(private val loadListUseCase: LoadReviewsUseCase,
                             private val voteHelpfulUseCase: VoteHelpfulUseCase)
    : Reducer<ReviewListState, ReviewListEvent> {

    override fun handleEvent(currentState: ReviewListState,
                             event: ReviewListEvent): ReducerResult<ReviewListState, ReviewListEvent> = when (event ) {
        is ReviewListEvent.LoadMore -> loadMore(currentState)
        is ReviewListEvent.Load -> startLoading(event.listParams)
        is ReviewListEvent.Loaded -> mergeResult(currentState, event)
        is ReviewListEvent.LoadError -> mergeError(currentState, event)
        is ReviewListEvent.VoteHelpful -> voteHelpful(currentState, event)
        is ReviewListEvent.VoteDone -> mergeVoteDone(currentState, event)
    }

    /**
     * LoadMore before any load starts the first page. While a first load is running or after it
     * failed, the event is ignored.
     */
    private fun loadMore(currentState: ReviewListState): ReducerResult<ReviewListState, ReviewListEvent> = when (currentState) {
        is ReviewListState.Ready -> loadMore(currentState)
        is ReviewListState.Initial -> startLoading(currentState.loadParams)
        else -> ReducerResult(currentState)
    }

    /**
     * The next page starts at the count already held, so 20 loaded reviews request offset 20. A
     * second LoadMore while one is in flight is dropped, so the same page is not fetched twice.
     */
    private fun loadMore(currentState: ReviewListState.Ready): ReducerResult<ReviewListState, ReviewListEvent> {
        if (currentState.loadingMore)
            return ReducerResult(currentState)

        val newState = currentState.loading()
        val offset = currentState.data.size
        val loadingCommand = loadListUseCase.load(currentState.loadParams, offset)

        return ReducerResult(newState, loadingCommand)
    }

    /**
     * A fresh Load always discards current data and restarts at offset 0, whatever state it
     * arrives in.
     */
    private fun startLoading(listParams: ReviewListParams): ReducerResult<ReviewListState, ReviewListEvent> {
        val newState = ReviewListState.Loading(listParams)
        val loadingCommand = loadListUseCase.load(listParams, 0)

        return ReducerResult(newState, loadingCommand)
    }

    /**
     * A page arriving in Ready is appended; otherwise it becomes the first page and takes its
     * params from the event rather than the current state.
     */
    private fun mergeResult(currentState: ReviewListState, result: ReviewListEvent.Loaded): ReducerResult<ReviewListState, ReviewListEvent> {
        val newState =
                if (currentState is ReviewListState.Ready) {
                    currentState.addData(result.items)
                } else {
                    ReviewListState.Ready(result.items, result.listParams)
                }

        return ReducerResult(newState)
    }

    /**
     * A failed page keeps the Ready data and only records the reason. A failed first load switches
     * to LoadError with the current params, and LoadMore then does nothing until a new Load.
     */
    private fun mergeError(currentState: ReviewListState, error: ReviewListEvent.LoadError): ReducerResult<ReviewListState, ReviewListEvent> {
        val newState =
                if (currentState is ReviewListState.Ready) {
                    currentState.error(error.reason)
                } else {
                    ReviewListState.LoadError(currentState.loadParams(), error.reason)
                }

        return ReducerResult(newState)
    }

    private fun voteHelpful(currentState: ReviewListState, event: ReviewListEvent.VoteHelpful):
            ReducerResult<ReviewListState, ReviewListEvent> {

        // Votes are only sent while reviews are shown; the state itself stays unchanged until
        // VoteDone arrives.
        if (currentState is ReviewListState.Ready) {
            val voteHelpfulCommand = voteHelpfulUseCase.voteHelpful(event.contentId, event.userId)
            return ReducerResult(currentState, voteHelpfulCommand)
        }

        return ReducerResult(currentState)
    }

    private fun mergeVoteDone(currentState: ReviewListState, event: ReviewListEvent.VoteDone):
            ReducerResult<ReviewListState, ReviewListEvent> {

        // A vote result arriving outside Ready is dropped.
        if (currentState is ReviewListState.Ready) {
            val newState = currentState.voteReceived(event.response)
            return ReducerResult(newState)
        }

        return ReducerResult(currentState)
    }
}
