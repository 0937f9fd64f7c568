/*
 * Chooses the formatter for the review list: a single column gets
 * SingleColumnListReviewsFormatter, and any other reviews_per_row value gets
 * CommonReviewsFormatter with full-width, wrap-height items. Both receive the picture count
 * derived from the screen width.
 */
package com.brivono.myreviews.reviews

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.brivono.common.ui.extensions.getInteger
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.myreviews.R

class ReviewListFormatterFactory(private val context: Context) {

    fun createReviewListFormatter(): ReviewWithMediaFormatter {
        val picturesPerReviews = calculateNumberOfPicturesPerReview(context)
        return if (context.getInteger(R.integer.reviews_per_row) == 1) {
            SingleColumnListReviewsFormatter(context, picturesPerReviews)
        } else {
            CommonReviewsFormatter(
                context, picturesPerReviews,
                ItemSize(MATCH_PARENT, WRAP_CONTENT)
            )
        }
    }
}
