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
