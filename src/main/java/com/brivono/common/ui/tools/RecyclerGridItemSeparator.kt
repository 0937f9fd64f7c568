package com.brivono.common.ui.tools

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class RecyclerGridItemSeparator(
    private val separationsPx: Separations,
    private val skipFirstRow: Boolean = false,
    private val skipFirstColumn: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if ((skipFirstRow && isFirstRow(view, parent)) || (skipFirstColumn && isFirstColumn(view, parent)))
            // Skipped items get no offsets at all, not only on the skipped edge.
            Unit
        else {
            outRect.set(
                separationsPx.left,
                separationsPx.top,
                separationsPx.right,
                separationsPx.bottom
            )
        }
    }

    private fun columnCount(parent: RecyclerView): Int =
        spanCount(parent).let {
            // A horizontal grid's spans are rows, so columns = ceil(items / spans); e.g. 7 items,
            // 3 spans gives 3.
            if (isHorizontal(parent)) ceilDiv(parent.itemsCount, it)
            else it
        }

    /**
     * Rounds up: ceilDiv(7, 3) = 2 + 1 = 3; ceilDiv(6, 3) = 2.
     */
    private fun ceilDiv(a: Int, b: Int) =
        (a / b) + if ((a % b) > 0) 1 else 0

    private fun spanCount(parent: RecyclerView) =
        (parent.layoutManager as? GridLayoutManager).let { it?.spanCount } ?: 1

    private fun isHorizontal(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager).let { it != null && it.orientation == LinearLayoutManager.HORIZONTAL }

    private fun isFirstRow(view: View, parent: RecyclerView) = parent.getChildAdapterPosition(view) < columnCount(parent)

    private fun isFirstColumn(view: View, parent: RecyclerView) = parent.getChildAdapterPosition(view) % columnCount(parent) == 0
}
