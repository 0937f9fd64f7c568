/*
 * Reserves the strip through the offsets of RecyclerViewSeparator, which leave dividerHeight
 * pixels under each item that isItemLast does not flag, and onDraw paints the drawable into that
 * same strip across the list's padded width.
 */
package com.brivono.common.ui.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable, [dividerHeight] pixels high, below every item of a vertical list but
 * the last, and leaves room for it.
 */
class DividerItemDecoration(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val dividerHeight: Int
) : RecyclerViewSeparator(dividerHeight) {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // When getDrawable returned null, nothing is drawn, yet the empty strip is still reserved.
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.isItemLast(child)) {
                continue
            }
            // The strip starts below the child's bottom margin and follows translationY, so it
            // moves with an animating item: bottom 200, margin 8 and translationY 3.6 give a top
            // of 212.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin +
                Math.round(child.translationY)
            divider.setBounds(left, top, right, top + dividerHeight)
            divider.draw(canvas)
        }
    }
}
