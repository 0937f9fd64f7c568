/*
 * Item decoration that adds extraSpacePx left of the first adapter item and right of the last,
 * padding both ends of a horizontal list.
 */
package com.brivono.common.ui.tools

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEndsSpacing(
    private val extraSpacePx: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isFirst(view, parent))
            outRect.left = extraSpacePx

        if (isLast(view, parent))
            outRect.right = extraSpacePx
    }

    /**
     * Below 1 also matches NO_POSITION (-1), as for a view being removed.
     */
    private fun isFirst(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) < 1

    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
}
