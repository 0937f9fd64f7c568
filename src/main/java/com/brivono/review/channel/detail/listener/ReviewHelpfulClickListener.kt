/*
 * Callback for marking a review helpful, given its possibly null id.
 */
package com.brivono.review.channel.detail.listener

interface ReviewHelpfulClickListener {
    fun reviewHelpfulClicked(reviewId: String?)
}
