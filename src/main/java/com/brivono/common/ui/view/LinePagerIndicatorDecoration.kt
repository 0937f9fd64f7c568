/*
 * Draws a row of dots below a horizontal RecyclerView, one dot per adapter item, and highlights
 * the dot for the current item. getItemOffsets can reserve space at the bottom of every item so
 * the dots sit outside the content. onDrawOver then draws on top of the children after they have
 * been laid out. It centres the row and gets the highlighted position from the LinearLayoutManager
 * before drawing every dot in one pass.
 */
package com.brivono.common.ui.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinePagerIndicatorDecoration @JvmOverloads constructor(
        private val drawOutside: Boolean = true
) : RecyclerView.ItemDecoration() {
    var colorActive = -0xf1aa33
    var colorInactive = -0x3d3834
    /**
     * Height of the strip reserved at the bottom; the dots are drawn at its vertical centre.
     */
    private val mIndicatorHeight: Int = (DP * 24).toInt()
    /**
     * Used as the diameter of each dot.
     */
    private val mIndicatorItemLength: Float = DP * 8
    private val mIndicatorItemPadding: Float = DP * 8
    private val mPaint: Paint = Paint()

    init {
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        val totalLength = mIndicatorItemLength * itemCount
        // Gaps appear only between dots, so n dots need n-1 gaps, and an empty adapter needs none.
        val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Centres the row horizontally: with a density of 3 and 3 items, the dots take 72px and
        // the gaps 48px, so on a 1080px parent drawing starts at 480px.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f
        val indicatorPosY = parent.height - mIndicatorHeight / 2f
        // The cast fails for any other layout manager, so this decoration only works with
        // LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount, findActualPosition(layoutManager))
    }

    /**
     * When no item is fully visible, for example mid-swipe, the first partly visible item is
     * highlighted instead.
     */
    private fun findActualPosition(layoutManager: LinearLayoutManager): Int {
        val completelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        return if (completelyVisible == -1)
            layoutManager.findFirstVisibleItemPosition()
        else
            completelyVisible
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int, highlightPosition: Int) {
        var indicatorStartX = indicatorStartX
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        for (i in 0 until itemCount) {
            mPaint.color = if (i == highlightPosition) colorActive else colorInactive
            c.drawCircle(indicatorStartX + mIndicatorItemLength / 2, indicatorPosY, mIndicatorItemLength / 2, mPaint)
            indicatorStartX += itemWidth
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Without the offset the dots are drawn over the bottom of the item content.
        if (drawOutside) {
            outRect.bottom = mIndicatorHeight
        }
    }

    companion object {
        /**
         * Uses the system display density, not the density of the hosting context, to convert dp
         * to pixels.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
