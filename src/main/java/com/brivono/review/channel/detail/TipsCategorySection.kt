/*
 * Pairs the tips layout with the reviewTips binding variable, and supplies as its value a
 * ReviewTipsViewModel built from the review.
 */
package com.brivono.review.channel.detail

import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.binding.BindingSection
import com.brivono.review.channel.BR
import com.brivono.review.channel.R
import com.brivono.review.channel.ReviewTipsViewModel

class TipsCategorySection(private val review: HotelReview) : BindingSection(R.layout.review_detail_tips_section, BR.reviewTips) {
    override fun makeBindingVariable() = ReviewTipsViewModel(review)
}
