/*
 * Holds the formatted rating text and star drawable, plus the recommendation thumb's background
 * and vertical scale.
 */
package com.brivono.review.channel

import android.graphics.drawable.Drawable

data class ReviewRatingViewModel(
        val ratingValue: String,
        val ratingStarsDrawable: Drawable,
        val recommendationThumbBackground: Int,
        val recommendationThumbScaleY: Float
)
