/*
 * Lets a caller pick the items with a lambda instead of a subclass; applyFor passes the child,
 * parent and state straight to it.
 */
package com.brivono.common.ui.tools

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A separator whose items are chosen by [itemSelector].
 */
class RecyclerItemSeparatorImpl(
    separations: Separations,
    private val itemSelector: (child: View, parent: RecyclerView, state: RecyclerView.State) -> Boolean
) : RecyclerItemSeparatorBase(separations) {
    override fun applyFor(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        itemSelector(view, parent, state)
}
