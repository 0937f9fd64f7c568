/*
 * Extension helpers for Android views: inflating a layout under a ViewGroup, reaching a
 * ViewHolder's context, animating rotation and alpha, and setting tab badges. Both badge overloads
 * create the badge on first use and always set its color.
 */
package com.brivono.common.ui.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * With attachToRoot false, the parent only supplies layout params and the view is not added, as
 * RecyclerView adapters require.
 */
fun ViewGroup.inflate(@LayoutRes resId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(resId, this, attachToRoot)

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

fun View.rotateTo(rotation: Float, duration: Long = 200) {
    animate()
        .setDuration(duration)
        .rotation(rotation)
}

fun View.animateAlpha(
    target: Float,
    duration: Long = 200,
    actionWhenDone: () -> Unit = {}
) {
    this.animate()
        .setDuration(duration)
        .alpha(target)
        .withEndAction {
            // Runs once the animation ends, so callers can act on the final alpha.
            actionWhenDone()
        }
}

fun TabLayout.Tab.updateBadgeDrawable(badgeColor: Int, number: Int = 0) {
    val count = number
    getOrCreateBadge().apply {
        backgroundColor = badgeColor
        // Any count of zero or below clears the number and hides the badge; a count of 3 shows
        // "3".
        if (count > 0) {
            this.number = count
            isVisible = true
        } else {
            clearNumber()
            isVisible = false
        }
    }
}

/**
 * Only color and visibility change here; a number set earlier stays on the badge.
 */
fun TabLayout.Tab.updateBadgeDrawable(badgeColor: Int, showBadge: Boolean) {
    getOrCreateBadge().apply {
        backgroundColor = badgeColor
        isVisible = showBadge
    }
}
