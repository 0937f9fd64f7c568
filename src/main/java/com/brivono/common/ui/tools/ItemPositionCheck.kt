package com.brivono.common.ui.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Interface describing item position checks within a [RecyclerView]
 */
interface ItemPositionCheck {
    /**
     * Verifies if [view] is located in the first row of [recyclerView].
     */
    fun isInFirstRow(recyclerView: RecyclerView, view: View): Boolean

    /**
     * Verifies if [view] is located in the first column of [recyclerView].
     */
    fun isInFirstColumn(recyclerView: RecyclerView, view: View): Boolean

    /**
     * Verifies if [view] is located in the last row of [recyclerView].
     */
    fun isInLastRow(recyclerView: RecyclerView, view: View): Boolean

    /**
     * Verifies if [view] is located in the last column of [recyclerView].
     */
    fun isInLastColumn(recyclerView: RecyclerView, view: View): Boolean
}

/** A vertical list: one column, one item a row. */
internal object LinearVerticalPositionCheck : ItemPositionCheck {
    override fun isInFirstRow(recyclerView: RecyclerView, view: View) = recyclerView.isItemFirst(view)
    override fun isInFirstColumn(recyclerView: RecyclerView, view: View) = true
    override fun isInLastRow(recyclerView: RecyclerView, view: View) = recyclerView.isItemLast(view)
    override fun isInLastColumn(recyclerView: RecyclerView, view: View) = true
}

/** A horizontal list: one row, one item a column. */
internal object LinearHorizontalPositionCheck : ItemPositionCheck {
    override fun isInFirstRow(recyclerView: RecyclerView, view: View) = true
    override fun isInFirstColumn(recyclerView: RecyclerView, view: View) = recyclerView.isItemFirst(view)
    override fun isInLastRow(recyclerView: RecyclerView, view: View) = true
    override fun isInLastColumn(recyclerView: RecyclerView, view: View) = recyclerView.isItemLast(view)
}

/** A vertical grid: the spans are the columns, each line of spans a row. */
internal object GridVerticalPositionCheck : ItemPositionCheck {
    override fun isInFirstRow(recyclerView: RecyclerView, view: View) = recyclerView.isItemInFirstGroup(view)
    override fun isInFirstColumn(recyclerView: RecyclerView, view: View) = view.spanIndex() == 0
    override fun isInLastRow(recyclerView: RecyclerView, view: View) = recyclerView.isItemInLastGroup(view)
    override fun isInLastColumn(recyclerView: RecyclerView, view: View) =
        view.spanIndex() + view.spanSize() >= recyclerView.spanCount()
}

/** A horizontal grid: the spans are the rows, each line of spans a column. */
internal object GridHorizontalPositionCheck : ItemPositionCheck {
    override fun isInFirstRow(recyclerView: RecyclerView, view: View) = view.spanIndex() == 0
    override fun isInFirstColumn(recyclerView: RecyclerView, view: View) = recyclerView.isItemInFirstGroup(view)
    override fun isInLastRow(recyclerView: RecyclerView, view: View) =
        view.spanIndex() + view.spanSize() >= recyclerView.spanCount()
    override fun isInLastColumn(recyclerView: RecyclerView, view: View) = recyclerView.isItemInLastGroup(view)
}
