/*
 * Base setup for the reviews lists that applies outer spacing around the content. The linear and
 * grid variants build on it by calling super first.
 */
package com.brivono.myreviews.common

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.common.ui.tools.Separations
import com.brivono.common.ui.tools.addSpaceAroundContent
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.myreviews.R

open class MyReviewsListConfigurator(private val context: Context): RecyclerViewConfigurator {
    override fun initRecyclerView(list: RecyclerView) {
        applySpaces(list)
    }

    /**
     * Top and bottom both use the top padding dimension, and left and right share the sides
     * dimension, so the padding is the same on opposite edges.
     */
    private fun applySpaces(list: RecyclerView) = with(context) {
        val separations = Separations(
            left = getDimensionPixelSize(R.dimen.my_reviews_list_padding_sides),
            top = getDimensionPixelSize(R.dimen.my_reviews_list_padding_top),
            right = getDimensionPixelSize(R.dimen.my_reviews_list_padding_sides),
            bottom = getDimensionPixelSize(R.dimen.my_reviews_list_padding_top)
        )

        list.addSpaceAroundContent(separations)
    }


}
