/*
 * Draws a drawable divider under list rows, spanning the parent's width inside its horizontal
 * padding. It skips the first and last adapter items.
 */
package com.brivono.review.channel.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.tools.RecyclerViewSeparator

class ReviewListItemDecoration(
    val context: Context,
    @DrawableRes resId: Int,
    dividerHeightPx: Int
) : RecyclerViewSeparator(dividerHeightPx) {

    private val divider: Drawable? = ContextCompat.getDrawable(context, resId)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        // For a parent 1080 px wide with 16 px of padding on each side, the divider runs from x 16
        // to x 1064.
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Skips adapter position 0 and the last adapter position, state.itemCount - 1.
            // childCount is the number of attached child views.
            if (parent.getChildAdapterPosition(child) != 0 && parent.getChildAdapterPosition(child) != state.itemCount - 1) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's own intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider!!.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
