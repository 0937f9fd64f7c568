/*
 * Opens the review detail screen from a deep link whose last path segment is the review's uuid.
 */
package com.brivono.review.channel.detail

import com.brivono.common.ui.activity.SingleFragmentActivity
import com.brivono.common.weblink.isUuid
import com.brivono.review.channel.detail.fragment.ReviewDetailFragment

class ReviewDetailActivity : SingleFragmentActivity("hotel/review") {
    /**
     * Null when the intent has no data, the path has no segments, or the last segment is not a
     * uuid.
     */
    private fun getArgumentReviewId(): String? =
            intent.data
                    ?.lastPathSegment
                    ?.takeIf { it.isUuid() }

    /**
     * A valid id gives a ready config holding the detail fragment; otherwise the config is invalid
     * and carries an error message.
     */
    override fun createConfig(): InitConfig =
            getArgumentReviewId()
                    ?.let { InitConfig.Ready(ReviewDetailFragment.create(it)) }
                    ?: InitConfig.InvalidConfig("Missing or incorrect review id")
}
