/*
 * Keeps an empty-state view and a RecyclerView mutually exclusive, showing the placeholder only
 * while the adapter has no items.
 */
package com.brivono.common.ui.tools

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewDataObserver(private val recyclerView: RecyclerView, private val emptyView: View) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        // Elvis binds tighter than ==, so a missing adapter counts as zero items and the list is
        // treated as empty.
        val isEmpty = recyclerView.adapter?.itemCount ?: 0 == 0
        emptyView.setVisibleOrGone(isEmpty)
        recyclerView.setVisibleOrGone(!isEmpty)
    }

    /**
     * Only changes that can alter the item count re-check visibility; range changes and moves keep
     * the default no-op.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
}
