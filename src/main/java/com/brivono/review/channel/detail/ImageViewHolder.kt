/*
 * Holds one thumbnail view and reports clicks on it to the picture listener, passing the review,
 * the bound medium and the holder's adapter position.
 */
package com.brivono.review.channel.detail

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.media.Medium
import com.brivono.common.api.review.HotelReview
import com.brivono.review.channel.R
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener

class ImageViewHolder(
    val view: View,
    review: HotelReview,
    listener: ReviewPictureClickedListener
) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView

    init {
        // medium is read only when a click happens, so clicks before any bind, while it is still
        // null, do nothing.
        view.setOnClickListener { _ ->
            medium?.let {
                listener.pictureClicked(review, it,
                    adapterPosition)
            }
        }
        imageView = view.findViewById(R.id.review_detail_picture_thumbnail_image)
    }

    var medium: Medium? = null
}
