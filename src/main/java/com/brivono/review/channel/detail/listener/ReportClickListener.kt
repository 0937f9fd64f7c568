/*
 * Callback for reporting a review, given its possibly null id.
 */
package com.brivono.review.channel.detail.listener

interface ReportClickListener {
    fun reportReviewClicked(reviewId: String?)
}
