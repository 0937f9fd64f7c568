package com.brivono.myreviews.reviews

import com.brivono.myreviews.model.ReviewWithMediaItem
import com.brivono.myreviews.reviews.api.UsersReviews

/**
 * Public reviews always come before unpublished ones in the joined list.
 */
internal fun UsersReviews.joinToList(): List<ReviewWithMediaItem> = publicReviews + unpublishedReviews
