/*
 * Holds a user's public and unpublished reviews, each paired with media and a total; both default
 * to an empty ListWithTotal.
 */
package com.brivono.myreviews.reviews.api

import com.brivono.common.data.ListWithTotal
import com.brivono.myreviews.model.ReviewWithMediaItem

data class UsersReviews(
    val publicReviews: ListWithTotal<ReviewWithMediaItem> = ListWithTotal(),
    val unpublishedReviews: ListWithTotal<ReviewWithMediaItem> = ListWithTotal()
)
