package com.brivono.myreviews.drafts

import androidx.recyclerview.widget.DiffUtil
import com.brivono.myreviews.model.ReviewDraftItem

object ReviewDraftItemDiff : DiffUtil.ItemCallback<ReviewDraftItem>() {
    override fun areItemsTheSame(oldItem: ReviewDraftItem, newItem: ReviewDraftItem): Boolean =
        oldItem.draftId == newItem.draftId

    /**
     * All fields are compared, so an edited draft with an unchanged draftId is rebound.
     */
    override fun areContentsTheSame(oldItem: ReviewDraftItem, newItem: ReviewDraftItem): Boolean =
        oldItem == newItem
}
