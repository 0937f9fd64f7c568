/*
 * Reads the index of the last visible item from the list layout, or null when no items are
 * visible.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.foundation.lazy.LazyListState

class LastVisibleItemIndex(
    private val listState: LazyListState,
) : () -> Int? {
    override fun invoke(): Int? = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
}
