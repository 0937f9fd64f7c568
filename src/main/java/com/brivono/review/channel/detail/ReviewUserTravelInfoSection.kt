/*
 * Pairs the user travel info layout with the userTravelInfoViewModel binding variable, and
 * supplies as that variable's value a view model made from the review and the formatter.
 */
package com.brivono.review.channel.detail

import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.binding.BindingSection
import com.brivono.review.channel.BR
import com.brivono.review.channel.R
import com.brivono.review.channel.domain.ReviewFormatter

class ReviewUserTravelInfoSection(private val review: HotelReview, private val reviewFormatter: ReviewFormatter) : BindingSection(R.layout.review_detail_user_travel_info_section, BR.userTravelInfoViewModel) {
    override fun makeBindingVariable() = ReviewDetailUserTravelInfoViewModel(review, reviewFormatter)
}
