/*
 * Calls onLoadMore on every emission and ignores the emitted value.
 */
package com.brivono.destination.ui.hotellist

import kotlinx.coroutines.flow.FlowCollector

internal class OnLoadMoreCollector(
    private val onLoadMore: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = onLoadMore()
}
