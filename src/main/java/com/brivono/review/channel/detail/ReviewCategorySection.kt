/*
 * Binds the category layout to a ReviewCategoryViewModel for one category of a review. All five
 * constructor values, including the formatter and the skipText flag, are passed through unchanged.
 */
package com.brivono.review.channel.detail

import android.content.Context
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.binding.BindingSection
import com.brivono.review.channel.BR
import com.brivono.review.channel.R
import com.brivono.review.channel.ReviewCategoryViewModel
import com.brivono.review.channel.domain.ReviewFormatter

class ReviewCategorySection(
    private val context: Context,
    private val review: HotelReview,
    private val category: String,
    private val reviewFormatter: ReviewFormatter,
    private val skipText: Boolean
) : BindingSection(R.layout.review_detail_category_section, BR.reviewCategory) {

    /**
     * Each call builds a fresh view model from the stored values.
     */
    override fun makeBindingVariable(): Any =
        ReviewCategoryViewModel(context, review, category, reviewFormatter, skipText)
}
