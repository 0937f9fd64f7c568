/*
 * Sets up the reviews list as a vertical grid with the given column count, on top of the base
 * padding.
 */
package com.brivono.myreviews.common

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.tools.addHorizontalSpaceOnTop
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.myreviews.R

class GridReviewListConfigurator(
    private val context: Context,
    private val columnsCount: Int
) : MyReviewsListConfigurator(context) {

    override fun initRecyclerView(list: RecyclerView) {
        super.initRecyclerView(list)

        list.layoutManager = GridLayoutManager(context, columnsCount, RecyclerView.VERTICAL, false)
        // Spacing is added both above and to the left of items because a grid has neighbours in
        // both directions; the linear variant adds only the top space.
        list.addHorizontalSpaceOnTop(context.getDimensionPixelSize(R.dimen.my_reviews_list_item_space))
            .addVerticalSpaceOnLeft(context.getDimensionPixelSize(R.dimen.my_reviews_list_item_space))

    }


}
