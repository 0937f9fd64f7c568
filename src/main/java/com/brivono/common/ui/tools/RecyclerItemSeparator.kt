/*
 * Narrows the base separator's applyFor check so the adapter's first item can be skipped.
 */
package com.brivono.common.ui.tools

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerItemSeparator(
    separations: Separations,
    private val skipFirst: Boolean = false
) : RecyclerItemSeparatorBase(separations) {
    /**
     * True for every item, unless skipFirst is set; then false only at position 0.
     */
    override fun applyFor(
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean =
        !skipFirst || !parent.isItemFirst(view)
}
