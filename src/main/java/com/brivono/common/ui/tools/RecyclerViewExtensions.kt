/*
 * Extension helpers that read adapter positions from a RecyclerView and attach scroll, swipe and
 * snapping behavior; the setup helpers return the receiver so calls chain.
 */
package com.brivono.common.ui.tools

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper
import com.brivono.common.ui.recycler.SwipeToDeleteHandler

/**
 * Null covers both a layout manager that is not a LinearLayoutManager and an empty visible range
 * reported as NO_POSITION.
 */
fun RecyclerView.findFirstVisibleItemPosition(): Int? {
    (layoutManager as? LinearLayoutManager)?.let {
        val position = it.findFirstVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION)
            return position
    }
    return null
}

val RecyclerView.itemsCount: Int
    get() = adapter?.itemCount ?: 0

/**
 * With five items lastItemIndex is 4, so only the view at adapter position 4 matches.
 */
fun RecyclerView.isItemLast(view: View): Boolean =
    getChildAdapterPosition(view) == lastItemIndex

fun RecyclerView.isItemFirst(view: View): Boolean =
    getChildAdapterPosition(view) == 0

val RecyclerView.lastItemIndex: Int
    get() = (adapter?.itemCount ?: 0) - 1

fun RecyclerView.itemsPosition(view: View): Int {
    return getChildAdapterPosition(view)
}

/**
 * Allows to invoke [onSettled] action when scroll position is settled down.
 */
fun RecyclerView.onPositionSettled(onSettled: (Int) -> Unit) {
    // A new listener is added per call and none are removed, so two calls give two callbacks per
    // stop.
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Reporting only on IDLE gives one callback after a drag or fling ends, not one per
            // scrolled pixel.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                findFirstVisibleItemPosition()?.let(onSettled)
            }
        }
    })
}

fun RecyclerView.addSwipeLeftToDelete(
    actionOnDelete: (position: Int) -> Unit,
    allowForViewHolder: (RecyclerView.ViewHolder) -> Boolean = { true }
): RecyclerView {

    ItemTouchHelper(
        SwipeToDeleteHandler(
            actionOnDelete,
            allowForViewHolder
        )
    ).attachToRecyclerView(this)

    return this
}

fun RecyclerView.setSnappingItemToStart(): RecyclerView {
    return setSnappingItemTo(Gravity.START)
}

fun RecyclerView.setSnappingItemTo(
    gravity: Int
): RecyclerView {
    // setSnapLastItem(true) lets the final item snap to the gravity edge like the others.
    GravityPagerSnapHelper(gravity)
        .apply { setSnapLastItem(true) }
        .attachToRecyclerView(this)

    return this
}

fun RecyclerView.setPagerSnapHelper(): RecyclerView {
    PagerSnapHelper()
        .attachToRecyclerView(this)

    return this
}
