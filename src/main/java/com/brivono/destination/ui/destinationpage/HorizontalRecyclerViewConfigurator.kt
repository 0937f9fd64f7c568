/*
 * Sets up a RecyclerView as a horizontal carousel with optional spacing, paging indicator, fading
 * and snapping, then attaches the given adapter. Each step checks existing state first, so calling
 * initRecyclerView again on the same view keeps its layout manager, adds no further decorations
 * and attaches no second snap helper.
 */
package com.brivono.destination.ui.destinationpage

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.common.ui.tools.RecyclerViewEndsSpacing
import com.brivono.common.ui.tools.Separations
import com.brivono.common.ui.tools.addItemSeparations
import com.brivono.common.ui.tools.setPagerSnapHelper
import com.brivono.common.ui.view.LinePagerIndicatorDecoration

class HorizontalRecyclerViewConfigurator(
    private val adapter: RecyclerView.Adapter<*>,
    private val attachSnapHelper: Boolean = true,
    private val showPaging: Boolean = true,
    private val fadeOutsideItems: Boolean = true,
    private val itemDistance: Int = 0,
    private val horizontalEndsSpacing: Int = 0,
) : RecyclerViewConfigurator {

    override fun initRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        // Decorations are added as a block only to a view that has none: if any decoration is
        // already present, none of these are added. Those that are added apply in the order
        // written.
        if (recyclerView.itemDecorationCount == 0) {
            if (itemDistance > 0) {
                // Half on each side makes neighbours itemDistance apart, e.g. 16 becomes 8 + 8. An
                // odd value loses one pixel: 15 becomes 7 + 7.
                recyclerView.addItemSeparations(Separations(left = itemDistance / 2, right = itemDistance / 2))
            }
            if (horizontalEndsSpacing > 0) {
                recyclerView.addItemDecoration(RecyclerViewEndsSpacing(horizontalEndsSpacing))
            }
            if (showPaging) {
                recyclerView.addItemDecoration(LinePagerIndicatorDecoration())
            }
            if (fadeOutsideItems) {
                recyclerView.addItemDecoration(FadingItemsDecorator())
            }
        }
        if (attachSnapHelper && recyclerView.onFlingListener == null) {
            recyclerView.setPagerSnapHelper()
        }

        // Nested scrolling is turned off so the horizontal list does not join nested scrolling
        // with its parent; the adapter is set last, after the layout manager.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
    }
}
