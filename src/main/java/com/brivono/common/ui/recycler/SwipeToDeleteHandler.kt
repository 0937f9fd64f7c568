/*
 * Turns a left swipe on a RecyclerView row into a removal callback. The per-row predicate in
 * getSwipeDirs decides whether a row may be swiped at all, dragging is disabled, and onSwiped
 * passes on the row's adapter position.
 */
package com.brivono.common.ui.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeToDeleteHandler(
    private val onRemoveDetected: (positionToRemove: Int) -> Unit,
    private val allowForViewHolder: (viewHolder: RecyclerView.ViewHolder) -> Boolean = { true },
) : ItemTouchHelper.SimpleCallback(
    0, ItemTouchHelper.LEFT
) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (allowForViewHolder(viewHolder)) {
            ItemTouchHelper.LEFT
        } else {
            0
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A position of -1 (RecyclerView.NO_POSITION) means the holder is no longer bound, so the
        // callback is skipped.
        viewHolder.adapterPosition.takeIf { it > -1 }?.let(onRemoveDetected)
    }
}
