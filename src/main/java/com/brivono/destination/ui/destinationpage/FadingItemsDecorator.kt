package com.brivono.destination.ui.destinationpage

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Fades the items of a horizontal list by their distance from its centre: the centred item stays
 * opaque, an item one item width away or farther is drawn at MIN_ALPHA.
 */
internal class FadingItemsDecorator : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val centerX = parent.width / 2f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.width == 0) continue
            val childCenterX = (child.left + child.right) / 2f + child.translationX
            val distance = min(1f, abs(centerX - childCenterX) / child.width)
            child.alpha = 1f - distance * (1f - MIN_ALPHA)
        }
    }

    companion object {
        private const val MIN_ALPHA = 0.5f
    }
}
