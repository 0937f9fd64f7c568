/*
 * Binds one review row and reports a click on it with the review it shows.
 */
package com.brivono.review.channel.ui

import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.tools.onClick
import com.brivono.review.channel.ReviewItemViewModel
import com.brivono.review.channel.databinding.ReviewItemViewBinding

class ReviewItemViewHolder(
    private val binding: ReviewItemViewBinding,
    private val onItemClicked: ((HotelReview) -> Unit)
) : RecyclerView.ViewHolder(binding.reviewItemContainer) {

    /**
     * Pending bindings run at once, so the views are filled before layout. The click listener is
     * set on every bind, so a recycled holder reports its current review.
     */
    fun bindViewModel(reviewItemViewModel: ReviewItemViewModel) {
        binding.review = reviewItemViewModel
        with(binding) {
            executePendingBindings()
            root.onClick { onItemClicked(reviewItemViewModel.review) }
        }
    }
}
