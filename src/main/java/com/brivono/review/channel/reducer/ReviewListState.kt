/*
 * Models a paged review list as four immutable states, each carrying the load parameters, and
 * derives the list's UI flags from whichever state is current. Only Ready holds reviews. Its
 * loadingMore flag and lastError track a follow-up page request and its failure without discarding
 * reviews already shown. The query methods return empty, zero or false for every other state.
 */
package com.brivono.review.channel.reducer

import com.brivono.common.api.review.HotelReview
import com.brivono.common.data.ListWithTotal
import com.brivono.common.model.ErrorReason
import com.brivono.common.review.api.CommunityApiService
import com.brivono.common.tools.orElse
import com.brivono.common.tools.orElseFalse

sealed class ReviewListState {

    data class Initial(val loadParams: ReviewListParams) : ReviewListState()

    data class Loading(val loadParams: ReviewListParams) : ReviewListState()

    data class LoadError(val loadParams: ReviewListParams, val errorReason: ErrorReason) : ReviewListState()

    /**
     * Ready remains the state while further pages load; lastError holds a failed page load until
     * addData or voteReceived clears it.
     */
    data class Ready(val data: ListWithTotal<HotelReview>,
                     val loadParams: ReviewListParams,
                     val loadingMore: Boolean = false,
                     val lastError: ErrorReason? = null) : ReviewListState() {

        fun loading() = copy(loadingMore = true)

        fun finished() = copy(loadingMore = false)

        fun error(errorReason: ErrorReason) = copy(lastError = errorReason)

        /**
         * Merges the new page into the existing list and resets both page flags, so a successful
         * page ends loading and hides any earlier error.
         */
        fun addData(newData: ListWithTotal<HotelReview>) = copy(data = data.addOverrideTotal(newData),
                loadingMore = false, lastError = null)

        /**
         * Writes the response's canVote and helpfulCount into each review whose uuid equals
         * contentId; other reviews pass through unchanged.
         */
        fun voteReceived(response: CommunityApiService.HelpfulCountResponse): Ready {
            val newData = data.mapItems {
                if (it.uuid == response.contentId) {
                    it.external.canVote = response.canVote
                    it.external.helpfulCount = response.helpfulCount
                }
                it
            }
            return copy(data = newData, lastError = null)
        }

        fun hasMoreData() = data.hasMoreItems()
    }

    fun isCleanLoading() = this is Loading

    fun isReady() = this is Ready

    fun loadParams(): ReviewListParams = when (this) {
        is Initial -> loadParams
        is Loading -> loadParams
        is LoadError -> loadParams
        is Ready -> loadParams
    }

    fun items(): List<HotelReview> = (this as? Ready)?.data ?: emptyList()

    fun itemsCount(): Int = (this as? Ready)?.data?.size ?: 0

    fun totalItemsCount(): Int = (this as? Ready)?.data?.total ?: 0

    /**
     * True only in Ready with more items available and no page in flight; Loading yields false
     * because it holds no data.
     */
    fun canLoadMore(): Boolean = hasMoreDataToLoad() && !isLoading()

    fun hasData(): Boolean = itemsCount() > 0

    fun hasLoadMoreError(): Boolean = (this as? Ready)?.lastError != null

    /**
     * True only for a Ready list that came back empty while its params have filters set.
     */
    fun canShowFallback(): Boolean = hasEmptyResult() && hasFilters()

    fun isLoading(): Boolean = this is Loading || this is Ready && this.loadingMore

    private fun hasEmptyResult(): Boolean =
            (this as? Ready)?.data?.isEmpty().orElseFalse()

    private fun hasMoreDataToLoad(): Boolean =
            (this as? Ready)?.hasMoreData().orElse(false)

    private fun hasFilters(): Boolean =
            (this as? Ready)?.loadParams?.hasFilters().orElseFalse()
}
