/*
 * Adjusts a TextView's input filters and tints its compound drawables with a source-atop color
 * filter chosen by Android version.
 */
package com.brivono.common.ui.extensions

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.text.InputFilter
import android.widget.TextView
import androidx.annotation.ColorRes

fun TextView.addFilter(filter: InputFilter) {
    // Replaces any existing filter of the same class with the given one
    filters = filters?.takeIf { it.isNotEmpty() }
        ?.toMutableList()
        ?.apply {
            // Matching is by exact class, so subclasses stay; the new filter goes last, and a null
            // or empty array becomes just this filter.
            removeAll { it::class.java == filter::class.java }
            add(filter)
        }?.toTypedArray() ?: arrayOf(filter)
}

/**
 * newColor is a resolved color int used as is; fallbackColor is a resource id read only when
 * newColor is null, and empty drawable slots are skipped.
 */
fun TextView.colorAttachedDrawables(context: Context, newColor: Int?, @ColorRes fallbackColor: Int) =
    compoundDrawablesRelative.forEach {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            it?.colorFilter = BlendModeColorFilter(newColor ?: context.getColor(fallbackColor), BlendMode.SRC_ATOP)
        } else {
            it?.setColorFilter(newColor ?: context.getColor(fallbackColor), PorterDuff.Mode.SRC_ATOP)
        }
    }
