/*
 * Turns a yes/no choice per item into offsets: getItemOffsets asks the subclass's applyFor and
 * then either copies all four sides of the Separations into the rect or empties it.
 */
package com.brivono.common.ui.tools

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the items that [applyFor] selects the offsets of its [separations]; the others get none.
 */
abstract class RecyclerItemSeparatorBase(private val separations: Separations) : RecyclerView.ItemDecoration() {

    /**
     * Decided from the view, parent and state alone, once for each item whose offsets are
     * measured.
     */
    abstract fun applyFor(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (applyFor(view, parent, state)) {
            with(separations) {
                outRect.set(left, top, right, bottom)
            }
        } else {
            outRect.setEmpty()
        }
    }

    /**
     * Pass-throughs to the RecyclerView extensions, for use inside applyFor.
     */
    protected fun isItemFirst(parent: RecyclerView, view: View): Boolean = parent.isItemFirst(view)

    protected fun isItemLast(parent: RecyclerView, view: View): Boolean = parent.isItemLast(view)
}
