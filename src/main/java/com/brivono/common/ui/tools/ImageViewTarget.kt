package com.brivono.common.ui.tools

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Picasso target showing the loaded bitmap or a placeholder.
 *
 * @param imageView target receiving the image
 * @param placeholderRes resource id of drawable which will be used when no image is available
 */
class ImageViewTarget(
        private val imageView: ImageView,
        @DrawableRes private val placeholderRes: Int
) : Target {

    /**
     * A successful load with no bitmap is treated like a failure and shows the placeholder.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            setBitmap(bitmap)
        } else {
            setPlaceholder()
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        setPlaceholder()
    }

    /**
     * Shows the placeholder while loading so the view never keeps an image from an earlier
     * request.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        setPlaceholder()
    }

    private fun setBitmap(bitmap: Bitmap) = imageView.setImageBitmap(bitmap)
    private fun setPlaceholder() = imageView.setImageResource(placeholderRes)
}
