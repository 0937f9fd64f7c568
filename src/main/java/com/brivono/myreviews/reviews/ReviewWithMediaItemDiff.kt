/*
 * Tells DiffUtil how to compare review cards: identity is the review id, and content is equality
 * of the whole ReviewWithMediaItem.
 */
package com.brivono.myreviews.reviews

import androidx.recyclerview.widget.DiffUtil
import com.brivono.myreviews.model.ReviewWithMediaItem

object ReviewWithMediaItemDiff : DiffUtil.ItemCallback<ReviewWithMediaItem>() {

    override fun areItemsTheSame(oldItem: ReviewWithMediaItem, newItem: ReviewWithMediaItem): Boolean {
        return oldItem.review.reviewId == newItem.review.reviewId
    }

    override fun areContentsTheSame(oldItem: ReviewWithMediaItem, newItem: ReviewWithMediaItem): Boolean {
        // When the id is the same but the content is unequal, DiffUtil rebinds the row in place
        // instead of treating it as a new item.
        return oldItem == newItem
    }
}
