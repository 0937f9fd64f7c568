/*
 * Builds a horizontal thumbnail gallery from a review's media. The view model chooses an image
 * size and wraps the media in an adapter. It exposes a configurator that the layout hands its
 * RecyclerView to. Each bound thumbnail gets a small item view model holding its image URL, and a
 * tap reports the review, the medium and its position to the listener.
 */
package com.brivono.myreviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.media.Medium
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.binding.SimpleBindingRecyclerAdapter
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSourceProvider
import com.brivono.common.ui.tools.RecyclerItemSeparator
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.common.ui.tools.RecyclerViewEndsSpacing
import com.brivono.common.ui.tools.Separations
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener

class MyReviewDetailPicturesViewModel(
    val context: Context,
    review: HotelReview,
    imageSize: MediaSize,
    pictureClickedListener: ReviewPictureClickedListener
) {

    /**
     * Each medium's image is looked up by its id, at the size selectBestSize picks from the
     * requested size and the square list image sizes.
     */
    private val imageProvider = UuidImageSourceProvider(
        UuidImageSourceProvider.selectBestSize(imageSize, MediaSizeHolder.SQUARE_LIST_IMAGES),
        false,
        Medium::id
    )

    /**
     * The adapter is created once per view model, and initRecyclerView attaches it to whatever
     * RecyclerView the layout passes in.
     */
    val galleryConfigurator = GalleryConfigurator(
        GalleryAdapter(review.external.media, review, imageProvider, pictureClickedListener)
    )

    class GalleryConfigurator constructor(
        val adapter: GalleryAdapter
    ) : RecyclerViewConfigurator {
        // Call this once per RecyclerView, because each call adds both item decorations again and
        // the spacing would stack.
        override fun initRecyclerView(recyclerView: RecyclerView) {
            val context = recyclerView.context
            // Horizontal and not reversed, so thumbnails run from the start edge in media order.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager

            // add simple margins between items
            val itemMargin = recyclerView.context.resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin)
            val separations = Separations(itemMargin)
            val separators = RecyclerItemSeparator(separations, true)
            recyclerView.addItemDecoration(separators)

            // add small margins at the outer borders
            val start =
                recyclerView.context.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_double)
            // The double margin is used as the spacing at both ends of the list, on top of the
            // gaps between items.
            val endsSpacing = RecyclerViewEndsSpacing(start)
            recyclerView.addItemDecoration(endsSpacing)

            recyclerView.adapter = adapter
            // Stops this horizontal list from taking part in nested scrolling with an enclosing
            // scrolling parent.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    class GalleryAdapter(
            media: List<Medium>,
            private val review: HotelReview,
            private val imageSourceProvider: ImageSourceProvider<Medium>,
            private val pictureClickedListener: ReviewPictureClickedListener
    ) : SimpleBindingRecyclerAdapter<Medium>(
        R.layout.my_review_detail_picture_thumbnail,
        BR.imageVM,
        media,
        {position, medium: Medium -> pictureClickedListener.pictureClicked(review, medium, position)}
    ){
        // Called for each item to build the object bound to BR.imageVM, and a null URL from the
        // provider is kept as null.
        override fun makeViewModel(item: Medium): Any = GalleryItemViewModel(imageSourceProvider.provideImage(item))
    }

    data class GalleryItemViewModel(
            val imageUrl: String?
    )

}
