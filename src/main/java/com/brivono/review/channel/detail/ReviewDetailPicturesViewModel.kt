/*
 * Supplies what a review's picture grid needs and puts that grid into a container once it has been
 * laid out. ReviewDetailPicturesViewModel builds an AdapterCreator from the review, column count
 * and click listener, and a spacing decorator. configureRecycler takes those objects and waits for
 * the container's next pre-draw pass. It then swaps the container's children for a vertical grid
 * RecyclerView whose adapter is sized from the container's measured width. The container must
 * therefore be attached to a window, and the setup runs at most once per call.
 */
package com.brivono.review.channel.detail

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.tools.ItemSpacingDecorator
import com.brivono.common.ui.tools.Separations
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.review.channel.R
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener

class ReviewDetailPicturesViewModel(
    val context: Context,
    val review: HotelReview,
    val pictureColumns: Int,
    pictureClickedListener: ReviewPictureClickedListener
) {
    val adapterCreator: AdapterCreator =
        AdapterCreator(context, review, pictureColumns, pictureClickedListener)

    /**
     * The first two values are zero, and the last two both use the same picture separation
     * dimension.
     */
    private val separation: Separations =
        Separations(
            0,
            0,
            context.getDimensionPixelSize(R.dimen.review_detail_picture_separation),
            context.getDimensionPixelSize(R.dimen.review_detail_picture_separation)
        )

    val decorator: RecyclerView.ItemDecoration =
        ItemSpacingDecorator(
            separation
        )
}

// The recycler is built once the container is measured, so the image adapter knows the available width.
fun configureRecycler(
    viewGroup: FrameLayout,
    adapterCreator: AdapterCreator,
    pictureColumns: Int,
    decorator: RecyclerView.ItemDecoration
) {
    viewGroup.viewTreeObserver
        .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself before doing anything else. Without this, every
                // later frame would build a new recycler and replace the container's children
                // again.
                viewGroup.viewTreeObserver.removeOnPreDrawListener(this)
                val recyclerView = RecyclerView(viewGroup.context)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                recyclerView.layoutParams = layoutParams
                recyclerView.layoutManager =
                    GridLayoutManager(viewGroup.context, pictureColumns, GridLayoutManager.VERTICAL, false)
                recyclerView.addItemDecoration(decorator)
                // measuredWidth holds a real value only after measurement, which is why the
                // adapter is created inside onPreDraw and not when configureRecycler is called.
                recyclerView.adapter =
                    adapterCreator.createImageAdapter(viewGroup.measuredWidth)
                // Clears whatever the container currently holds, so the new recycler ends up as
                // its only child.
                viewGroup.removeAllViews()
                viewGroup.addView(recyclerView)
                // Returning true lets the current draw pass go ahead.
                return true
            }
        })
}
