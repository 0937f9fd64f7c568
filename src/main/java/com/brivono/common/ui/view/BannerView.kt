/*
 * Shows a full-width banner image from a URL, stretched to the view's bounds; displayBanner waits
 * for layout to give the view a width before requesting the image at that width.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.brivono.common.ui.tools.PicassoTools

class BannerView(context: Context) : AppCompatImageView(context) {
    init {
        scaleType = ImageView.ScaleType.FIT_XY
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun displayBanner(imageUrl: String) {
        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Width is still 0 before layout; returning true lets drawing go on while the
                    // listener waits for a later pass.
                    if (width == 0) {
                        return true
                    }
                    // A height of 0 asks Picasso to keep the image's aspect ratio; if no request
                    // creator comes back nothing loads, and the listener then removes itself so
                    // each call loads once.
                    PicassoTools.createPlainImageRequestCreator(imageUrl)
                        ?.resize(width, 0)
                        ?.into(this@BannerView)
                    viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            },
        )
    }
}
