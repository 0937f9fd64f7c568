/*
 * Decides from the list layout whether the last visible item is within loadMoreThreshold items of
 * the list's end.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.foundation.lazy.LazyListState

class LoadMoreNeeded(
    private val listState: LazyListState,
    private val loadMoreThreshold: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val lastVisibleItemIndex =
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

        val lastItemIndex = listState.layoutInfo.totalItemsCount - 1

        // With 20 items and a threshold of 3, this becomes true once index 16 is visible, and an
        // empty list always gives false.
        return lastItemIndex >= 0 && lastVisibleItemIndex >= lastItemIndex - loadMoreThreshold
    }
}
