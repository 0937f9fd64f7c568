/*
 * Shows ReviewWithMediaItem rows in a RecyclerView and works out the changes between lists with
 * ReviewWithMediaItemDiff. New lists arrive through changeItems. Every view holder gets the same
 * image provider, formatter and click callbacks when it is created, and then gets its item and the
 * formatter's item size on each bind.
 */
package com.brivono.myreviews.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.mypictures.model.PictureData
import com.brivono.myreviews.R
import com.brivono.myreviews.databinding.ReviewWithMediaItemBinding
import com.brivono.myreviews.model.ReviewWithMediaItem

class MyReviewsListAdapter(private val imageSelector: ImageSourceProvider<in PictureData>,
                           private val formatter: ReviewWithMediaFormatter,
                           private val onReviewClick: (model: ReviewWithMediaItem) -> Unit,
                           private val onReviewDeleteClick: (model: ReviewWithMediaItem) -> Unit
) : ListAdapter<ReviewWithMediaItem, ReviewWithMediaViewHolder>(ReviewWithMediaItemDiff), SingleTypeAdapter<ReviewWithMediaItem> {

    override fun changeItems(newItems: List<ReviewWithMediaItem>) {
        // ListAdapter diffs the new list against the current one. Passing the same list instance
        // again is ignored.
        submitList(newItems)
    }

    /**
     * There is a single view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int = R.layout.review_with_media_item

    override fun onBindViewHolder(holder: ReviewWithMediaViewHolder, position: Int) {
        val item = getItem(position)
        with(holder) {
            bind(item)
            // The size is set again on each bind, after the item is bound.
            setSize(formatter.itemSize())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewWithMediaViewHolder {

        val binding = ReviewWithMediaItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return ReviewWithMediaViewHolder(binding, imageSelector, formatter, onReviewClick, onReviewDeleteClick)
    }
}
