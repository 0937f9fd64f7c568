/*
 * Binds the pros-and-cons layout to a ReviewProsConsViewModel created from the review and the
 * context.
 */
package com.brivono.review.channel.detail

import android.content.Context
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.binding.BindingSection
import com.brivono.review.channel.BR
import com.brivono.review.channel.R
import com.brivono.review.channel.ReviewProsConsViewModel

class ProsConsSection(
    private val context: Context,
    private val review: HotelReview
) : BindingSection(R.layout.review_detail_pros_cons_section, BR.prosConsSection) {

    /**
     * Each call creates a fresh view model for the same review.
     */
    override fun makeBindingVariable(): Any = ReviewProsConsViewModel(review, context)

}
