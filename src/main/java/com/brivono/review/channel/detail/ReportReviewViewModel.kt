/*
 * Exposes a click listener that reports a review by its uuid, and gets its WithNavigation behavior
 * by delegating to a new WithNavigationBase.
 */
package com.brivono.review.channel.detail

import android.view.View
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.review.channel.detail.listener.ReportClickListener

class ReportReviewViewModel(
    private val reportClickListener: ReportClickListener,
    private val review: HotelReview
) : WithNavigation by WithNavigationBase() {
    /**
     * Only the review's uuid reaches the listener, not the whole review.
     */
    val reportReviewClicked: View.OnClickListener = View.OnClickListener {
        reportClickListener.reportReviewClicked(review.uuid)
    }
}
