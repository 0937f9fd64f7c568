/*
 * Sets up the reviews list as a single vertical column on top of the base padding.
 */
package com.brivono.myreviews.common

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.tools.addHorizontalSpaceOnTop
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.myreviews.R

class LinearReviewListConfigurator(
    private val context: Context
) : MyReviewsListConfigurator(context) {

    override fun initRecyclerView(list: RecyclerView) {
        // The base call must stay so the outer padding around the content is still applied; this
        // method adds only the vertical gaps between items.
        super.initRecyclerView(list)

        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        list.addHorizontalSpaceOnTop(context.getDimensionPixelSize(R.dimen.my_reviews_list_item_space))
    }

}
