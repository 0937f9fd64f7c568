/*
 * Reports reaching the end of a RecyclerView list: on every scroll callback it calls
 * onEndOfListReached while the last visible item is within threshold of the last item, so repeated
 * calls for the same end are expected.
 */
package com.brivono.common.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class OnEndOfListReachedScrollListener(private var threshold: Int = 0) : RecyclerView.OnScrollListener() {

    protected abstract fun onEndOfListReached(recyclerView: RecyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            throw RuntimeException("Sorry only LinearLayoutManager is supported")
        }
        val layoutManagerLinear = recyclerView.layoutManager as LinearLayoutManager?
        val count = layoutManagerLinear?.itemCount ?:0
        if (count > 0) {
            val lastVisible = layoutManagerLinear?.findLastVisibleItemPosition() ?:0
            val lastAvailable = count - 1
            // With 20 items and threshold 3, this fires once position 16 or later is visible.
            if (lastVisible >= lastAvailable - threshold) {
                onEndOfListReached(recyclerView)
            }
        }
    }
}
