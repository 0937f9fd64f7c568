/*
 * Adapts a list of review drafts, optionally followed by one show-all item, to a RecyclerView.
 * updateData replaces the drafts, the show-all flag and the item size together, then redraws every
 * row. The item size is applied to each draft holder at bind time. View types are layout resource
 * ids, so getItemViewType and onCreateViewHolder must agree on the same two layouts.
 */
package com.brivono.myexperiences.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.myexperiences.databinding.ShowAllDraftsItemBinding
import com.brivono.myreviews.R
import com.brivono.myreviews.databinding.ReviewDraftWithDeleteItemBinding
import com.brivono.myreviews.drafts.ReviewDraftItemViewHolder
import com.brivono.myreviews.model.ReviewDraftItem

class ReviewDraftListAdapter(
    initialItemSize: ItemSize,
    private val onDraftClick: (ReviewDraftItem) -> Unit,
    private val onDraftDeleteClick: (ReviewDraftItem) -> Unit,
    private val onItemShowAllClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var drafts: List<ReviewDraftItem> = listOf()
    private var addShowAllItem: Boolean = false
    private var itemSize: ItemSize = initialItemSize

    fun updateData(newDrafts: List<ReviewDraftItem>, newShowAll: Boolean, newItemSize: ItemSize) {
        drafts = newDrafts
        addShowAllItem = newShowAll
        itemSize = newItemSize
        notifyDataSetChanged()
    }

    fun clearData() {
        // Clearing keeps the current item size; only the rows go away.
        updateData(newDrafts = listOf(), newShowAll = false, newItemSize = itemSize)
    }

    // Positions past the drafts hold the "show all" item
    override fun getItemViewType(position: Int): Int = when {
        // For example, with three drafts and the show-all flag set, positions 0 to 2 are drafts
        // and position 3 is the show-all item.
        drafts.getOrNull(position) != null -> R.layout.review_draft_with_delete_item
        else -> com.brivono.myexperiences.R.layout.show_all_drafts_item
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        R.layout.review_draft_with_delete_item -> {
            val binding = ReviewDraftWithDeleteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ReviewDraftItemViewHolder(binding, onDraftClick, onDraftDeleteClick)
        }
        com.brivono.myexperiences.R.layout.show_all_drafts_item -> {
            val binding = ShowAllDraftsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ShowMoreReviewsViewHolder(binding, onItemShowAllClick)
        }
        else -> throw IllegalArgumentException("Not supported view type $viewType")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only draft positions are bound. The cast holds because those positions always map to the
        // draft layout. The show-all holder needs no binding, since its click handler is set when
        // it is created.
        drafts.getOrNull(position)?.let { draftItem ->
            (holder as ReviewDraftItemViewHolder).apply {
                setSize(itemSize)
                bind(draftItem)
            }
        }
    }

    override fun getItemCount(): Int = if (addShowAllItem) drafts.size + 1 else drafts.size
}
