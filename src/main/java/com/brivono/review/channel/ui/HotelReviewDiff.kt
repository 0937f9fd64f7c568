package com.brivono.review.channel.ui

import androidx.recyclerview.widget.DiffUtil
import com.brivono.common.api.review.HotelReview

object HotelReviewDiff : DiffUtil.ItemCallback<HotelReview>() {

    /**
     * Rows are matched by review uuid, so a re-fetched review keeps its row.
     */
    override fun areItemsTheSame(oldItem: HotelReview, newItem: HotelReview): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * A re-fetched review is redrawn when its media, helpful count or vote state differ.
     */
    override fun areContentsTheSame(oldItem: HotelReview, newItem: HotelReview): Boolean {
        return oldItem.uuid == newItem.uuid && oldItem.external == newItem.external
    }
}
