/*
 * Tints an ImageView with a color resource id in source-atop mode, using BlendModeColorFilter from
 * Android Q and the PorterDuff overload on older versions.
 */
package com.brivono.common.ui.extensions

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.widget.ImageView

fun ImageView.updateColorFilter(context: Context, color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(context.getColor(color), BlendMode.SRC_ATOP)
    } else {
        setColorFilter(context.getColor(color), PorterDuff.Mode.SRC_ATOP)
    }
}
