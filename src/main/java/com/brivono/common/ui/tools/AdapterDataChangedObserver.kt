/*
 * Adapts RecyclerView's adapter observer so that every kind of change notification, whole-set or
 * ranged, calls one no-argument callback and drops the positions, counts and payloads.
 */
package com.brivono.common.ui.tools

import androidx.recyclerview.widget.RecyclerView

class AdapterDataChangedObserver(private val onDataChanged: () -> Unit) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        onDataChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    /**
     * The payload overload is overridden too, so partial-rebind updates also reach the callback.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        onDataChanged()
    }
}
