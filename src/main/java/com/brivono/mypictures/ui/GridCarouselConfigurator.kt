/*
 * Adds spacing decorations for the grid carousel. Item space goes on the left between columns and
 * on the bottom between rows, and side margins go before the first column and after the last. Both
 * sizes are read as pixel dimensions from resources.
 */
package com.brivono.mypictures.ui

import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.common.ui.tools.addHorizontalSpaceOnBottom
import com.brivono.common.ui.tools.addSpaceOnLeftOfContent
import com.brivono.common.ui.tools.addSpaceOnRightOfContent
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.mypictures.R

class GridCarouselConfigurator : RecyclerViewConfigurator {

    override fun initRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val itemSpace =
            context.getDimensionPixelSize(R.dimen.picture_carousel_item_space)
        val sidesMargin =
            context.getDimensionPixelSize(R.dimen.travel_with_pictures_sides_margin)
        // Each helper returns the RecyclerView, which lets the decorations be chained in one
        // expression.
        recyclerView
            .addVerticalSpaceOnLeft(itemSpace)
            .addHorizontalSpaceOnBottom(itemSpace)
            .addSpaceOnLeftOfContent(sidesMargin)
            .addSpaceOnRightOfContent(sidesMargin)
    }
}
