/*
 * Builds the review detail screen from the last path segment of the launching intent's data URI,
 * handing the ID to MyReviewDetailFragment or reporting an invalid config when none is usable.
 */
package com.brivono.myreviews

import com.brivono.common.ui.activity.SingleFragmentActivity
import com.brivono.common.weblink.isUuid

class MyReviewDetailActivity : SingleFragmentActivity("mhc/review") {
    private fun getArgumentReviewId(): String? {
        val lastPathSegment = intent.data?.lastPathSegment
        // The segment is null when the intent carries no data URI, and any segment failing isUuid
        // is also rejected, which leads createConfig to InvalidConfig.
        return if (lastPathSegment != null && lastPathSegment.isUuid()) {
            lastPathSegment
        } else {
            null
        }
    }

    override fun createConfig(): InitConfig {
        return when (val reviewId = getArgumentReviewId()) {
            null -> InitConfig.InvalidConfig("Missing or incorrect review id")
            else -> InitConfig.Ready(MyReviewDetailFragment.create(reviewId))
        }
    }
}
