/*
 * Spacing decorator whose applyFor always returns true, so the separations apply to every item.
 */
package com.brivono.common.ui.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecorator(separations: Separations) : RecyclerItemSeparatorBase(separations) {
    override fun applyFor(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean = true
}
