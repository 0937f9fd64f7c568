/*
 * Binds one review card: its texts, status colors, delete button and a list of pictures backed by
 * the holder's own ReviewPicturesAdapter. Each displayed value comes from the
 * ReviewWithMediaFormatter or from the item itself. Click listeners are attached once in init and
 * read lastBound, so a click only reaches the callbacks after bind has run. Media beyond the
 * formatter's picture limit is summarized by a count label.
 */
package com.brivono.myreviews.reviews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.data.ListWithTotal
import com.brivono.common.ui.R
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.applySize
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.recycler.ResizableViewHolder
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.mypictures.model.PictureData
import com.brivono.myreviews.databinding.ReviewWithMediaItemBinding
import com.brivono.myreviews.model.ReviewWithMediaItem

class ReviewWithMediaViewHolder(
    private val binding: ReviewWithMediaItemBinding,
    val imageSelector: ImageSourceProvider<in PictureData>,
    private val formatter: ReviewWithMediaFormatter,
    private val onClick: (ReviewWithMediaItem) -> Unit,
    private val onDeleteClick: (ReviewWithMediaItem) -> Unit
) :
    ResizableViewHolder(binding.root) {

    /**
     * Holds the item most recently passed to bind; it is null until the first bind, and clicks
     * made before then are ignored.
     */
    private var lastBound: ReviewWithMediaItem? = null

    private val context: Context
        get() = itemView.context

    val containerView: View
        get() = itemView

    /**
     * There is one adapter per holder, reused across binds; its items are replaced or cleared on
     * every bind, so a recycled card never keeps another review's pictures.
     */
    private val pictureListAdapter = ReviewPicturesAdapter(imageSelector)

    init {
        // Listeners are set once here rather than in bind; they read lastBound at click time, so
        // they report whichever item is currently shown.
        containerView.onClick { lastBound?.let { onClick(it) } }
        binding.reviewDelete.onClick { lastBound?.let { onDeleteClick(it) } }
        initRecycler(binding.reviewPictures)
    }

    override fun setSize(itemSize: ItemSize) = binding.root.applySize(itemSize)

    private fun initRecycler(picturesRecycler: RecyclerView) {
        picturesRecycler.adapter = pictureListAdapter
        // The spacing comes from material_margin, the same dimension that serves as the gap
        // between pictures in calculateNumberOfPicturesInReviewItem.
        picturesRecycler.addVerticalSpaceOnLeft(
            context.getDimensionPixelSize(R.dimen.material_margin)
        )
    }

    fun bind(reviewWithMediaItem: ReviewWithMediaItem) {
        // This is set before the views are filled, so clicks from now on report this item.
        lastBound = reviewWithMediaItem

        val review = reviewWithMediaItem.review
        with(binding) {
            reviewStatus.backgroundTintList = formatter.statusBackgroundTint(review)
            reviewStatus.setText(formatter.statusText(review))
            reviewStatus.setTextColor(formatter.statusTextColor(review))
            reviewDelete.setVisibleOrGone(formatter.isDeletable(review))
            hotelInfo.text = review.hotelName
            hotelInfo.maxLines = formatter.hotelNameMaxLines()

            hotelLocation.text = formatter.formatHotelLocation(review)
            reviewItemTitle.text = review.reviewTitle
            reviewText.text = review.reviewText

            tripInfo.text = formatter.formatTripInfo(review)
            reviewItemRecommendationSun.setImageDrawable(formatter.getStarRatingDrawable(review))

            reviewItemRecommendationRating.text = formatter.formatRating(review)
            reviewItemRecommendation.setImageResource(formatter.getRecommendationIcon(review))
            reviewCommentCount.setVisibleOrGone(review.hasOwnerComment())

            updatePictures(this, reviewWithMediaItem)
        }
    }

    private fun updatePictures(
            binding: ReviewWithMediaItemBinding,
            reviewWithMediaItem: ReviewWithMediaItem
    ) {
        val media = reviewWithMediaItem.media
        // The limit is applied before the branch, so it is reset on every bind, with or without
        // pictures.
        binding.reviewText.maxLines = formatter.maxLinesOfText(reviewWithMediaItem)

        if (media.isEmpty()) {
            hidePicturesSection(binding)
        } else {
            showPicturesSection(binding, media)
        }
    }

    private fun hidePicturesSection(binding: ReviewWithMediaItemBinding) {
        // Emptying the adapter, not just hiding the views, drops the previous review's pictures
        // from a recycled holder.
        pictureListAdapter.clearData()
        binding.reviewPictures.setGone()
        binding.reviewPicturesCountFrame.setGone()
    }

    private fun showPicturesSection(binding: ReviewWithMediaItemBinding, media: ListWithTotal<PictureData>) {
        // Example: with a total of 10 and a limit of 4, four pictures are shown, nextCount is 6
        // and the counter frame appears. With a total of 3 and a limit of 4, three pictures are
        // shown, nextCount is 0 and the frame is hidden.
        val picturesToDisplay = media.take(formatter.maxPicturesPerItem())
        with(pictureListAdapter) {
            changeItems(picturesToDisplay)
        }
        binding.reviewPictures.setVisible()
        // Pictures beyond the displayed ones are shown as a "more" counter
        val nextCount = media.total - picturesToDisplay.size
        if (nextCount > 0) {
            binding.reviewPicturesCountFrame.setVisible()
            // The R is qualified because R in this file refers to the common UI resources.
            binding.reviewPicturesCount.text = context.getString(
                com.brivono.myreviews.R.string.more_pictures_count_template,
                nextCount
            )
        } else {
            // The frame is hidden explicitly because a recycled holder may still show the counter
            // from an earlier item.
            binding.reviewPicturesCountFrame.setGone()
        }
    }

}
