/*
 * Calls back with the first visible item position whenever a RecyclerView's scrolling becomes
 * idle; a null result or a position of -1 or below is dropped.
 */
package com.brivono.common.ui.tools

import androidx.recyclerview.widget.RecyclerView

class ItemSettledScrollListener(
        private val onPositionSettled: (pos: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.findFirstVisibleItemPosition()?.takeIf { it > -1 }?.let {
                onPositionSettled(it)
            }
        }
    }

}
