/*
 * Turns hotel reviews into bindable list sections. The builder holds the context, the formatter
 * and the milesAndMore flag and dates shared by all items. Each ReviewPreview binds the
 * review_item_view layout to a ReviewItemViewModel built from those values and from its own
 * review.
 */
package com.brivono.review.channel

import android.content.Context

import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.binding.BindingSection
import com.brivono.review.channel.domain.ReviewFormatter

import org.joda.time.LocalDate

class ReviewPreviewBuilder(
    private val context: Context,
    private val reviewFormatter: ReviewFormatter,
    private val isMilesAndMoreEnabled: Boolean,
    private val milesAndMoreEndDate: LocalDate,
    private val milesAndMoreResumeDate: LocalDate?
) {
    /**
     * The main text category is found once, when the preview is created, and is not looked up
     * again at each binding.
     */
    fun getReviewPreview(review: HotelReview): ReviewPreview =
        ReviewPreview(context, review, reviewFormatter, ReviewFormatter.findMainTextCategory(review))

    /**
     * An inner class, so it can read the builder's milesAndMore flag and dates.
     */
    inner class ReviewPreview(
            private val context: Context,
            private val review: HotelReview,
            private val reviewFormatter: ReviewFormatter,
            private val mainTextCategory: String
    ) : BindingSection(R.layout.review_item_view, BR.review) {

        // The last two booleans are passed as the fixed values false and true for every preview.
        override fun makeBindingVariable(): Any =
            ReviewItemViewModel(context, review, mainTextCategory, reviewFormatter, isMilesAndMoreEnabled, milesAndMoreEndDate, milesAndMoreResumeDate, false, true)
    }
}
