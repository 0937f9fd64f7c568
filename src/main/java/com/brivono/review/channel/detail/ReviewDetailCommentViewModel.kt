/*
 * Exposes the owner's reply text, trimmed, or null when there is no reply.
 */
package com.brivono.review.channel.detail

import com.brivono.common.api.review.HotelReview

class ReviewDetailCommentViewModel(val review: HotelReview) {
    val commentText: String? = review.ownerComment?.text?.trim()
}
