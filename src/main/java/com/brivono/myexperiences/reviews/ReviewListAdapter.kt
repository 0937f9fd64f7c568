/*
 * Feeds a RecyclerView with a horizontal list of reviews, optionally followed by one trailing
 * show-all tile. Callers push a whole snapshot through updateData, which replaces the reviews, the
 * tile flag and the item size together and redraws the list. getItemCount adds one slot for the
 * tile, getItemViewType sends any position past the reviews to the tile layout, and
 * onCreateViewHolder builds the matching holder from that layout id. Only review rows are bound,
 * and each one gets the current shared item size.
 */
package com.brivono.myexperiences.reviews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.myexperiences.databinding.ShowAllReviewsItemBinding
import com.brivono.mypictures.model.PictureData
import com.brivono.myreviews.R
import com.brivono.myreviews.databinding.ReviewWithMediaItemBinding
import com.brivono.myreviews.model.ReviewWithMediaItem
import com.brivono.myreviews.reviews.ReviewWithMediaFormatter
import com.brivono.myreviews.reviews.ReviewWithMediaViewHolder

class ReviewListAdapter(
    initialItemSize: ItemSize,
    private val imageSelector: ImageSourceProvider<PictureData>,
    private val formatter: ReviewWithMediaFormatter,
    private val onReviewClick: (ReviewWithMediaItem) -> Unit,
    private val onReviewDeleteClick: (ReviewWithMediaItem) -> Unit,
    private val onItemShowAllClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var reviews: List<ReviewWithMediaItem> = emptyList()
    private var addShowAllItem = false
    /**
     * Shared by every review row and applied on each bind, so a new size reaches rows already on
     * screen only through the full refresh in updateData.
     */
    private var itemSize = initialItemSize

    fun updateData(
        newReviews: List<ReviewWithMediaItem>,
        newShowAll: Boolean,
        newItemSize: ItemSize,
    ) {
        reviews = newReviews
        addShowAllItem = newShowAll
        itemSize = newItemSize
        notifyDataSetChanged()
    }

    fun clearData() {
        // Passes the current item size back in, so only the reviews and the tile are dropped.
        updateData(emptyList(), false, itemSize)
    }

    // Any position past the reviews is the trailing "show all" item.
    override fun getItemViewType(position: Int): Int {
        val reviewItem = reviews.getOrNull(position)
        return if (reviewItem != null) {
            R.layout.review_with_media_item
        } else {
            com.brivono.myexperiences.R.layout.show_all_reviews_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The show-all position has no review, so getOrNull gives null and that holder is not
        // bound; the cast depends on getItemViewType giving every review position the review
        // layout.
        reviews.getOrNull(position)?.let { item ->
            (holder as ReviewWithMediaViewHolder).apply {
                bind(item)
                setSize(itemSize)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.review_with_media_item ->
                ReviewWithMediaViewHolder(
                    ReviewWithMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imageSelector,
                    formatter,
                    onReviewClick,
                    onReviewDeleteClick,
                )
            com.brivono.myexperiences.R.layout.show_all_reviews_item ->
                ShowMoreReviewsViewHolder(
                    ShowAllReviewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemShowAllClick,
                )
            else -> throw IllegalArgumentException("Not supported view type $viewType")
        }

    /**
     * With three reviews and the flag set this returns 4, and position 3 becomes the show-all
     * tile.
     */
    override fun getItemCount(): Int = if (addShowAllItem) reviews.size + 1 else reviews.size
}
