/*
 * Configures the single-row carousel. It adds spacing on the left of each item and side margins at
 * the start and end of the content, then makes scrolling snap an item to the start. Unlike the
 * grid setup, it has no bottom spacing, because there is only one row.
 */
package com.brivono.mypictures.ui

import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.common.ui.tools.addSpaceOnLeftOfContent
import com.brivono.common.ui.tools.addSpaceOnRightOfContent
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.setSnappingItemToStart
import com.brivono.mypictures.R

class LinearCarouselConfigurator : RecyclerViewConfigurator {

    override fun initRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val pictureSpace =
            context.getDimensionPixelSize(R.dimen.picture_carousel_item_space)
        val sidesMargin =
            context.getDimensionPixelSize(R.dimen.travel_with_pictures_sides_margin)
        recyclerView
            .addVerticalSpaceOnLeft(pictureSpace)
            .addSpaceOnLeftOfContent(sidesMargin)
            .addSpaceOnRightOfContent(sidesMargin)
            .setSnappingItemToStart()
    }
}
