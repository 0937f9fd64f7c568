/*
 * Stand-in for com.github.chrisbanes:PhotoView (com.github.chrisbanes.photoview.PhotoView), which is not served
 * from Maven Central. The app only uses it as an image view type in the picture_fullscreen_item layout and its
 * binding (setTag, setOnClickListener, image loading), so this is a plain AppCompatImageView without zoom.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
