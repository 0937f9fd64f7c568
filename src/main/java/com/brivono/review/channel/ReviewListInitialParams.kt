/*
 * Holds the list query and an optional review id, null by default.
 */
package com.brivono.review.channel

import com.brivono.review.channel.reducer.ReviewListParams

data class ReviewListInitialParams(
    val reviewListParams: ReviewListParams,
    val reviewId: String? = null
)
