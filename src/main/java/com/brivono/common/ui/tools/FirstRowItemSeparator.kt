/*
 * Adds fixed pixel offsets around items in the first row of a list or grid, leaving every other
 * item with no offset.
 */
package com.brivono.common.ui.tools

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class FirstRowItemSeparator(private val separationsPx: Separations) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isFirstRow(view, parent)) {
            with(separationsPx) {
                outRect.set(left, top, right, bottom)
            }
        }
    }

    private fun isFirstRow(view: View, parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager
        // Any layout manager other than a grid counts as one column. With a 3-span grid, positions
        // 0, 1 and 2 get the offsets and position 3 does not.
        val spanCount = if (layoutManager is GridLayoutManager) layoutManager.spanCount else 1
        return parent.getChildAdapterPosition(view) < spanCount
    }
}
