/*
 * Shows a review's media as fixed-size square thumbnails, listing at most maxImages of them from
 * the start of the list. Each bind stores the medium on its ImageViewHolder, which reports clicks,
 * and loads the picture with Picasso. Changing maxImages refreshes the whole list.
 */
package com.brivono.review.channel.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.media.Medium
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.review.channel.R
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener
import kotlin.math.min

class ReviewDetailPicturesAdapter(
        val media: List<Medium>,
        private val imageSourceSelector: ImageSourceSelector<Medium>,
        private val imageSize: MediaSize,
        val review: HotelReview,
        private val pictureClickedListener: ReviewPictureClickedListener,
        maxImages: Int = Integer.MAX_VALUE,
        context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Raising the cap, as the show-more tile does with MAX_VALUE, makes getItemCount return the
     * full list size after the refresh.
     */
    var maxImages: Int = maxImages
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = layoutInflater.inflate(R.layout.review_detail_picture_thumbnail, parent, false)
        // Replaces the inflated layout params so that every cell has the computed square size.
        view.layoutParams = ViewGroup.LayoutParams(imageSize.width, imageSize.height)
        return ImageViewHolder(view, review, pictureClickedListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
        val imageHolder = holder as ImageViewHolder
        // Stored so that the holder's click listener can report this medium.
        imageHolder.medium = media[position]
        PicassoTools.picasso()
                .load(imageSourceSelector.selectImageSource(imageSize, media[position], true))
                .into(imageHolder.imageView)
    }

    /**
     * Example: 10 media with maxImages 7 gives 7; with the default MAX_VALUE it gives 10.
     */
    override fun getItemCount(): Int = min(media.size, maxImages)
}
