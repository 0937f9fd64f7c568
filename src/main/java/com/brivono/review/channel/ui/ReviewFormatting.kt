/*
 * Chooses the list footer from the review list state. The checks run in order, so loading wins
 * over a load-more error, and an error wins over fallback.
 */
package com.brivono.review.channel.ui

import com.brivono.review.channel.reducer.ReviewListState

internal fun ReviewListState.asFooterState(): ReviewListFooterAdapter.FooterState =
    when {
        isLoading() -> ReviewListFooterAdapter.FooterState.LOADING
        hasLoadMoreError() -> ReviewListFooterAdapter.FooterState.ERROR
        canShowFallback() -> ReviewListFooterAdapter.FooterState.FALLBACK
        else -> ReviewListFooterAdapter.FooterState.NONE
    }
