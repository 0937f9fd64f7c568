/*
 * Pairs a review with its pictures; media may be omitted and then falls back to ListWithTotal().
 */
package com.brivono.myreviews.model

import com.brivono.common.data.ListWithTotal
import com.brivono.mypictures.model.PictureData

data class ReviewWithMediaItem(
    val review: ReviewItem,
    val media: ListWithTotal<PictureData> = ListWithTotal(),
)
