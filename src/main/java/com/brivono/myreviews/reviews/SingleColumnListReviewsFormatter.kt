/*
 * Sets up the shared reviews formatter for a single-column list by passing match-parent and
 * wrap-content item sizes, and limits hotel names to two lines.
 */
package com.brivono.myreviews.reviews

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.brivono.common.ui.presentation.ItemSize

class SingleColumnListReviewsFormatter(
    context: Context,
    maxPicturesPerItem: Int
) : CommonReviewsFormatter(context, maxPicturesPerItem, ItemSize(MATCH_PARENT, WRAP_CONTENT)) {
    /**
     * Replaces the base formatter's hotel name line limit with two.
     */
    override fun hotelNameMaxLines() = 2
}
