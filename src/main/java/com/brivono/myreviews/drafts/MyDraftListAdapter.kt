/*
 * RecyclerView adapter for review drafts, each row with a delete action. New lists arrive through
 * changeItems and are diffed by ListAdapter with ReviewDraftItemDiff. Each row holder gets both
 * click callbacks, so row taps and delete taps go back to the owner.
 */
package com.brivono.myreviews.drafts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.myreviews.R
import com.brivono.myreviews.databinding.ReviewDraftWithDeleteItemBinding
import com.brivono.myreviews.model.ReviewDraftItem

class MyDraftListAdapter(
        private val onItemClick: (ReviewDraftItem) -> Unit,
        private val onItemDeleteClick: (ReviewDraftItem) -> Unit
) : ListAdapter<ReviewDraftItem, ReviewDraftItemViewHolder>(ReviewDraftItemDiff), SingleTypeAdapter<ReviewDraftItem> {

    /**
     * There is only one row type, so the layout id serves as the view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.review_draft_with_delete_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewDraftItemViewHolder =
            ReviewDraftItemViewHolder(
                    ReviewDraftWithDeleteItemBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    onItemClick,
                    onItemDeleteClick
            )

    override fun onBindViewHolder(holder: ReviewDraftItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    /**
     * submitList diffs the new list against the current one off the main thread and then
     * dispatches only the changed rows.
     */
    override fun changeItems(newItems: List<ReviewDraftItem>) {
        submitList(newItems)
    }
}
