package com.brivono.myreviews.reviews

import android.content.Context

import com.brivono.common.ui.presentation.ItemSize

class SingleColumnListReviewsFormatter(
    context: Context,
    maxPicturesPerItem: Int
) : CommonReviewsFormatter(context, maxPicturesPerItem, ItemSize(-1, -2)) {
    /**
     * Hotel names wrap to at most two lines in this single-column list.
     */
    override fun hotelNameMaxLines() = 2
}
