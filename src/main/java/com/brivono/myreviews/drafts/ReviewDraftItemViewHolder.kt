/*
 * Displays one review draft as a list row with a delete button. Each bind call fills in the hotel
 * name, location and completion progress, and remembers the item. The click listeners, set once in
 * init, pass that remembered item to the row callback or the delete callback.
 */
package com.brivono.myreviews.drafts

import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.applySize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.recycler.ResizableViewHolder
import com.brivono.myreviews.databinding.ReviewDraftWithDeleteItemBinding
import com.brivono.myreviews.model.ReviewDraftItem
import com.brivono.myreviews.reviews.completionPercent
import com.brivono.myreviews.reviews.formatHotelLocation

class ReviewDraftItemViewHolder(
    private val binding: ReviewDraftWithDeleteItemBinding,
    onClick: (ReviewDraftItem) -> Unit,
    onDeleteClicked: (ReviewDraftItem) -> Unit
) : ResizableViewHolder(binding.root) {

    /**
     * Stays null until the first bind, so a click before then reaches neither callback.
     */
    private var lastBound: ReviewDraftItem? = null

    init {
        binding.root.onClick {
            lastBound?.let(onClick)
        }

        binding.draftDelete.onClick {
            lastBound?.let(onDeleteClicked)
        }
    }

    fun bind(item: ReviewDraftItem, itemSize: ItemSize) {
        itemView.applySize(itemSize)
        bind(item)
    }

    fun bind(item: ReviewDraftItem) {
        // The listeners are registered only once, so storing the item here keeps clicks tied to
        // whatever a reused holder now shows.
        lastBound = item

        binding.reviewDraftItemContent.apply {
            hotelInfo.text = item.hotelName
            hotelLocation.text = item.formatHotelLocation()
            draftProgressBar.progress = item.completionPercent()
        }
    }
}
