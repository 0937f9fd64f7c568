/*
 * Keeps three optional views in step with an adapter: the loading view shows while loading;
 * otherwise the empty view shows when the adapter has no items and the content view when it has
 * some. Each adapter data callback recomputes all three from the item count and the loading flag.
 */
package com.brivono.common.ui.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewDataObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val contentView: View?,
    private val emptyView: View?,
    private val loadingView: View?
) : RecyclerView.AdapterDataObserver() {

    var isLoading = false
        set(isLoading) {
            field = isLoading
            onChanged()
        }

    private fun updateVisibility() {
        val isEmpty = adapter.itemCount == 0
        emptyView?.setVisibleOrGone(!isLoading && isEmpty)
        contentView?.setVisibleOrGone(!isLoading && !isEmpty)
        loadingView?.setVisibleOrGone(isLoading)
    }

    override fun onChanged() {
        updateVisibility()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        updateVisibility()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        updateVisibility()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        updateVisibility()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        updateVisibility()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        updateVisibility()
    }
}
