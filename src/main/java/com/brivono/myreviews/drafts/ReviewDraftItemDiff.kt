package com.brivono.myreviews.drafts

import androidx.recyclerview.widget.DiffUtil
import com.brivono.myreviews.model.ReviewDraftItem

object ReviewDraftItemDiff : DiffUtil.ItemCallback<ReviewDraftItem>() {
    override fun areItemsTheSame(oldItem: ReviewDraftItem, newItem: ReviewDraftItem): Boolean =
        oldItem.draftId == newItem.draftId

    /**
     * Only ids are compared, so an item with an unchanged draftId is never rebound.
     */
    override fun areContentsTheSame(oldItem: ReviewDraftItem, newItem: ReviewDraftItem): Boolean =
        oldItem.draftId == newItem.draftId
}
