/*
 * Drives the reviews section of the experiences screen, which holds a carousel of reviews, a
 * show-all button and an empty-state message inside one given view. The constructor builds a
 * single ReviewListAdapter, along with its formatter and picture provider. It attaches the adapter
 * to the carousel with snapping and spacing, and it hooks up the button. After that, updateState
 * is the entry point. It shows the section only for a ready state and hands empty-text gravity to
 * the shared empty-view helper. It then either loads reviews into the adapter or switches to the
 * no-content message.
 */
package com.brivono.myexperiences.reviews

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.addSpaceOnLeftOfContent
import com.brivono.common.ui.tools.addSpaceOnRightOfContent
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setSnappingItemToStart
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.myexperiences.R
import com.brivono.myexperiences.common.BaseCenteredEmptyViews
import com.brivono.myexperiences.common.CenteredEmptyViews
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.model.ItemsState
import com.brivono.myexperiences.model.ListSectionContent
import com.brivono.myexperiences.ui.formatter.isReady
import com.brivono.myexperiences.view.ExperiencesItemSizeProvider
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.ui.createPictureDataSourceProvider
import com.brivono.myreviews.model.ReviewWithMediaItem
import com.brivono.myreviews.reviews.CommonReviewsFormatter
import com.brivono.myreviews.reviews.calculateNumberOfPicturesInReviewItem

class ReviewsSectionController(
    private val context: Context,
    private val reviewsSectionView: View,
    onReviewClick: (ReviewWithMediaItem) -> Unit,
    onReviewDeleteClick: (ReviewWithMediaItem) -> Unit,
    onItemShowAllClick: () -> Unit,
    showAllReviewsButtonClicked: () -> Unit,
) : CenteredEmptyViews {
    private val emptyViews =
        BaseCenteredEmptyViews(
            reviewsSectionView,
            R.id.reviews_section_title,
            R.id.reviews_no_content_description,
        )
    /**
     * Maps a count of visible items to an item size. It is used once at setup and again on every
     * update.
     */
    private val itemSizeProvider: ExperiencesItemSizeProvider = makeExperiencesReviewItemSizeProvider(context)

    private val reviewsAdapter: ReviewListAdapter

    init {
        reviewsSectionView.findViewById<View>(R.id.reviews_show_all).onClick(showAllReviewsButtonClicked)
        // The formatter and its picture count are fixed once, from the size for two items. The
        // adapter instead starts with the size for zero items and is given a new size on each
        // update.
        val medium = itemSizeProvider.getItemSize(2)
        val numberOfPictures =
            calculateNumberOfPicturesPerReview(medium.width)
        val reviewFormatter = CommonReviewsFormatter(context, numberOfPictures, medium)
        val initialItemSize = itemSizeProvider.getItemSize(0)
        val imageSelector = makePictureImageSelector(context)
        reviewsAdapter =
            ReviewListAdapter(
                initialItemSize,
                imageSelector,
                reviewFormatter,
                onReviewClick,
                onReviewDeleteClick,
                onItemShowAllClick,
            )
        reviewsSectionView.findViewById<RecyclerView>(R.id.reviews_carousel).apply {
            adapter = reviewsAdapter
            setSnappingItemToStart()
            addSpaceOnLeftOfContent(this.context.getDimensionPixelSize(R.dimen.content_padding_sides))
            addSpaceOnRightOfContent(this.context.getDimensionPixelSize(R.dimen.content_padding_sides))
            addVerticalSpaceOnLeft(this.context.getDimensionPixelSize(R.dimen.reviews_section_list_item_space))
        }
    }

    val containerView: View get() = reviewsSectionView

    private fun calculateNumberOfPicturesPerReview(itemWidth: Int): Int {
        return calculateNumberOfPicturesInReviewItem(context, itemWidth)
    }

    /**
     * Pictures are requested at the fixed review picture width and height dimensions, whatever the
     * current item size is.
     */
    private fun makePictureImageSelector(context: Context): ImageSourceProvider<PictureData> =
        createPictureDataSourceProvider(
            MediaSize(
                context.getDimensionPixelSize(com.brivono.myreviews.R.dimen.review_picture_width),
                context.getDimensionPixelSize(com.brivono.myreviews.R.dimen.review_picture_height),
            ),
        )

    /**
     * Visibility and gravity are refreshed for every state, but the content changes only for a
     * ReadyState. For any other state the adapter keeps its last data.
     */
    fun updateState(state: ExperiencesState) {
        updateVisibilities(state)
        updateEmptyContentGravity(state)

        if (state is ExperiencesState.ReadyState) {
            showReviewsState(state.reviewsState)
        }
    }

    private fun updateVisibilities(state: ExperiencesState) {
        reviewsSectionView.setVisibleOrGone(state.isReady())
    }

    /**
     * States other than HasContent and NoItems change nothing, so the last shown content stays in
     * place.
     */
    private fun showReviewsState(reviewsState: ItemsState<ReviewWithMediaItem>) {
        when (reviewsState) {
            is ItemsState.HasContent -> showReviews(reviewsState.content)
            is ItemsState.NoItems -> showNoReviews()
            else -> {}
        }
    }

    private fun showReviews(reviewsState: ListSectionContent<ReviewWithMediaItem>) {
        reviewsSectionView.findViewById<View>(R.id.reviews_carousel).setVisible()
        reviewsSectionView.findViewById<View>(R.id.reviews_no_content_description).setGone()

        // The size depends on how many reviews are visible, so one review can get a different item
        // size than five. The trailing tile and the separate show-all button each have their own
        // flag.
        reviewsAdapter.updateData(
            reviewsState.visibleItems,
            reviewsState.showAllItemsItem,
            itemSizeProvider.getItemSize(reviewsState.visibleItems.size),
        )

        reviewsSectionView.findViewById<View>(R.id.reviews_show_all).setVisibleOrGone(reviewsState.showAllItemsButton)
    }

    private fun showNoReviews() {
        reviewsSectionView.findViewById<View>(R.id.reviews_carousel).setGone()
        reviewsSectionView.findViewById<View>(R.id.reviews_show_all).setGone()
        reviewsSectionView.findViewById<View>(R.id.reviews_no_content_description).setVisible()
        // Clearing also drops the trailing tile, so a later HasContent state starts from fresh
        // data.
        reviewsAdapter.clearData()
    }

    override val descriptionView: TextView get() = emptyViews.descriptionView
    override val titleView: TextView get() = emptyViews.titleView

    override fun updateEmptyContentGravity(state: ExperiencesState) {
        emptyViews.updateEmptyContentGravity(state)
    }
}
