/*
 * Binds the owner-comment layout to a ReviewDetailCommentViewModel that wraps the review.
 */
package com.brivono.review.channel.detail

import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.binding.BindingSection
import com.brivono.review.channel.BR
import com.brivono.review.channel.R

class ReviewCommentSection(private val review: HotelReview) : BindingSection(R.layout.review_detail_comment_section, BR.viewModel) {

    /**
     * Each call wraps the same review in a new view model.
     */
    override fun makeBindingVariable(): Any = ReviewDetailCommentViewModel(review)
}
