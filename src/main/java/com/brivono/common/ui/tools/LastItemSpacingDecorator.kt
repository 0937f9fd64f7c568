package com.brivono.common.ui.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies the spacing decoration only to the last item.
 */
class LastItemSpacingDecorator(separations: Separations) : RecyclerItemSeparatorBase(separations) {
    override fun applyFor(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean = isItemLast(parent, view)
}
