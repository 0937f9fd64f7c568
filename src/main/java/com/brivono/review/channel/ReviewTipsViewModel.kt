/*
 * Exposes the review's advice text, read once at construction, for the tips section.
 */
package com.brivono.review.channel

import com.brivono.common.api.review.HotelReview

class ReviewTipsViewModel(review : HotelReview) {
    val text = review.textAdvice
}
