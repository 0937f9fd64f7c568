package com.brivono.myreviews.reviews

/**
 * Compile-time bounds of 2 and 6 for pictures in a review.
 */
object ReviewsFormatter {
    const val MIN_PICTURES_IN_REVIEW = 2
    const val MAX_PICTURES_IN_REVIEW = 6
}
