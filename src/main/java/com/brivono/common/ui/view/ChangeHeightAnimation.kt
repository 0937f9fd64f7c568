/*
 * Animates a view's height from startHeight to targetHeight by rewriting its layout params on each
 * frame and requesting layout.
 */
package com.brivono.common.ui.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ChangeHeightAnimation(
    private val view: View,
    private val startHeight: Int,
    private val targetHeight: Int,
) : Animation() {
    private val heightDifference: Int = this.targetHeight - startHeight

    override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation?,
    ) {
        // Interpolates linearly and truncates, e.g. 100 to 300 at 0.5 gives 200; the last frame
        // uses targetHeight exactly so truncation can't leave it short.
        val nextHeight =
            if (interpolatedTime == 1f) {
                targetHeight
            } else {
                (startHeight + heightDifference * interpolatedTime).toInt()
            }
        view.layoutParams.height = nextHeight
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
