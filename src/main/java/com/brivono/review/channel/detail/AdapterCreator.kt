/*
 * Builds the RecyclerView adapter for a review's picture grid and sizes square thumbnails so that
 * pictureColumns of them span the container. createImageAdapter first works out that size. If all
 * media fit in two rows, it returns a plain ReviewDetailPicturesAdapter. Otherwise it caps that
 * adapter one tile short and wraps it in a RecyclerViewInjectorAdapter that places a "show more"
 * tile in the freed slot. Clicking the tile turns off the wrapper's injected views and lifts the
 * inner adapter's cap, so the grid grows to show every medium.
 */
package com.brivono.review.channel.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.media.Medium
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.injectoradapter.RecyclerViewInjectorAdapter
import com.brivono.review.channel.R
import com.brivono.review.channel.databinding.ReviewDetailPicturesShowMoreBinding
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class AdapterCreator(
    val context: Context,
    val review: HotelReview,
    private val pictureColumns: Int,
    private val pictureClickedListener: ReviewPictureClickedListener
) {
    /**
     * Fixed number of rows shown before the grid is collapsed behind the show-more tile.
     */
    private val pictureRows = 2

    /**
     * Read once at construction; the counts below and the show-more label are all computed from
     * this list.
     */
    val media = review.external.media
    private val imageSelector = UuidImageSelector<Medium>(MediaSizeHolder.SQUARE_LIST_IMAGES) { it.id }
    /**
     * With 4 columns, maxImageCount is 8 and defaultImageCount is 7, which leaves the eighth slot
     * for the show-more tile.
     */
    private val maxImageCount = pictureColumns * pictureRows
    private val defaultImageCount = maxImageCount - 1

    private fun initMediaSize(containerWidth: Int): MediaSize {
        val pictureSpacing = context.resources.getDimensionPixelSize(R.dimen.review_detail_picture_separation)
        return calculateImageSize(containerWidth, pictureSpacing, pictureColumns)
    }

    /**
     * Calculates a square image size so that the given number of columns, including the
     * padding between them, fills the whole container width.
     */
    private fun calculateImageSize(imageContainerWidth: Int, imagePadding: Int, columns: Int): MediaSize {
        // Example: width 1000, spacing 8 and 4 columns give (1000 - 24) / 4 = 244. Integer
        // division drops any remainder, and columns must be positive.
        val width = (imageContainerWidth - imagePadding * (columns - 1)) / columns
        return MediaSize(width, width)
    }

    private fun createShowMoreView(
        parent: ViewGroup,
        adapter: ReviewDetailPicturesAdapter,
        wrapper: RecyclerViewInjectorAdapter<RecyclerView.ViewHolder>,
        selector: ImageSourceSelector<Medium>,
        mediaSize: MediaSize,
        picture: Medium
    ): View {
        val binding = ReviewDetailPicturesShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // With 10 media and 7 shown, the label reads "(3)", which counts every medium hidden
        // behind the tile, including the one used as its background.
        binding.moreCount = "(${media.size - defaultImageCount})"
        PicassoTools.picasso()
            .load(selector.selectImageSource(mediaSize, picture, true))
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    binding.root.background = BitmapDrawable(context.resources, bitmap)
                }

                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    binding.root.background = ContextCompat.getDrawable(context, com.brivono.common.ui.R.color.neutral_gray_100)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            })

        // Inflating with the parent but without attaching gives the root layout params, so the
        // tile can be forced to the same square size as the thumbnails.
        binding.root.layoutParams.width = mediaSize.width
        binding.root.layoutParams.height = mediaSize.height

        // Expands the grid by hiding the tile and removing the cap; the maxImages setter notifies
        // the adapter, so all media get bound.
        binding.root.setOnClickListener {
            wrapper.showInjectedViews = false
            adapter.maxImages = Integer.MAX_VALUE
        }
        return binding.root
    }

    fun createImageAdapter(containerWidth: Int): RecyclerView.Adapter<*> {
        val mediaSize = initMediaSize(containerWidth)
        // A list of exactly maxImageCount media still fits, so only a larger list gets the
        // collapsed layout.
        return if (media.size > maxImageCount) {
            ReviewDetailPicturesAdapter(
                media = media,
                imageSourceSelector = imageSelector,
                imageSize = mediaSize,
                review = review,
                pictureClickedListener = pictureClickedListener,
                maxImages = defaultImageCount,
                context = context
            ).let {
                RecyclerViewInjectorAdapter(it).apply {
                    // The tile takes slot defaultImageCount, right after the last visible
                    // thumbnail. Its background is media[maxImageCount - 1], the same index and so
                    // the first medium not shown.
                    inject(
                        viewCreator = { viewGroup ->
                            createShowMoreView(
                                parent = viewGroup,
                                adapter = it,
                                wrapper = this,
                                selector = imageSelector,
                                mediaSize = mediaSize,
                                picture = it.media[maxImageCount - 1]
                            )
                        },
                        position = defaultImageCount)
                }
            }
        } else {
            // No cap is needed here: maxImages equals the list size, so every medium is shown.
            ReviewDetailPicturesAdapter(
                media = media,
                imageSourceSelector = imageSelector,
                imageSize = mediaSize,
                review = review,
                pictureClickedListener = pictureClickedListener,
                maxImages = media.size,
                context = context
            )
        }
    }
}
