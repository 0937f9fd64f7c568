/*
 * Places at most two children in one row, the first at the left edge and the second at the right
 * edge. onMeasure asks for one slot per child, each as wide as the widest child, and for the
 * tallest child's height. onLayout then reads the sizes from that measure pass, so it depends on
 * measure having run first. Margin-aware layout params back the measureChildWithMargins calls.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class SpaceGridLayout : ViewGroup {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count: Int = childCount
        var maxWidth = 0
        var maxHeight = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Every child is measured against this view's full specs with nothing marked as used,
            // so each child may claim the whole width.
            measureChildWithMargins(
                child,
                widthMeasureSpec,
                0,
                heightMeasureSpec,
                0
            )
            maxWidth = Math.max(maxWidth.toDouble(), child.measuredWidth.toDouble())
                .toInt()
            maxHeight = Math.max(maxHeight.toDouble(), child.measuredHeight.toDouble())
                .toInt()
        }
        // For example, two children 100 and 80 px wide ask for 200. resolveSize keeps 200 when
        // unconstrained, caps it at the spec size under AT_MOST, and returns the spec size under
        // EXACTLY.
        setMeasuredDimension(
            View.resolveSize(count * maxWidth, widthMeasureSpec),
            View.resolveSize(maxHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val count = childCount
        // Only the first two children are positioned here; any further children are measured but
        // not laid out.
        if (count > 1) {
            val left = getChildAt(0)
            val center = getChildAt(1)
            val maxWidth = Math.max(left.measuredWidth.toDouble(), center.measuredWidth.toDouble())
                .toInt()
            val maxHeight = Math.max(left.measuredHeight.toDouble(), center.measuredHeight.toDouble())
                .toInt()

            // If two slots of the widest child don't fit, the width is halved: at width 301, the
            // children span 0–150 and 151–301.
            if (maxWidth * 2 > width) {
                val widthForOne = width / 2
                left.layout(0, 0, widthForOne, maxHeight)
                center.layout(widthForOne + 1, 0, width, maxHeight)
            } else {
                // Otherwise each child keeps the widest child's width at opposite ends: width 300
                // and widest 100 give 0–100 and 200–300.
                left.layout(0, 0, maxWidth, maxHeight)
                center.layout(width - maxWidth, 0, width, maxHeight)
            }
        } else if (count == 1) {
            // A single child sits at the top-left corner at its measured size.
            val center = getChildAt(0)
            center.layout(0, 0, center.measuredWidth, center.measuredHeight)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(getContext(), attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    /**
     * Rejecting other types makes ViewGroup convert them through generateLayoutParams(p) when a
     * child is added, which keeps the MarginLayoutParams cast in measureChildWithMargins valid.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
