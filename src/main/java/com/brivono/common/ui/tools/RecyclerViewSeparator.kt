package com.brivono.common.ui.tools

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [separatorHeightPx] pixels below every item but the last, for a divider that a subclass
 * draws there.
 */
open class RecyclerViewSeparator(private val separatorHeightPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.isItemLast(view)) {
            outRect.setEmpty()
        } else {
            outRect.set(0, 0, 0, separatorHeightPx)
        }
    }
}
