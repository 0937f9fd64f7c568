/*
 * Holds the review status label with its background drawable and text color.
 */
package com.brivono.review.channel

import android.graphics.drawable.Drawable

data class ReviewStatusViewModel(
        val reviewStatusText: String,
        val reviewStatusBackground: Drawable,
        val reviewStatusTextColor: Int
)
