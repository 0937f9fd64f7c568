// Stand-in for com.mig35:carousellayoutmanager's CarouselLayoutManager, which Maven Central does not
// serve. Only the members that the app calls, written from its callers: a one-row (or one-column)
// carousel whose centre item is selected, with at most maxVisibleItems items on each side.
package com.mig35.carousellayoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

open class CarouselLayoutManager(
    private val orientation: Int,
    private val circleLayout: Boolean
) : RecyclerView.LayoutManager() {

    /** Told the adapter position of the item that has come to the centre. */
    fun interface OnCenterItemSelectionListener {
        fun onCenterItemChanged(adapterPosition: Int)
    }

    private var maxVisibleItems = 2
    private val selectionListeners = mutableListOf<OnCenterItemSelectionListener>()

    /** Size of an item along the scroll axis, taken from the first item laid out. */
    private var itemSize = 0

    /** Scroll distance in pixels; scrollOffset / itemSize is the (fractional) centre position. */
    private var scrollOffset = 0

    private var selectedPosition = RecyclerView.NO_POSITION

    fun setMaxVisibleItems(maxVisibleItems: Int) {
        this.maxVisibleItems = maxVisibleItems
        requestLayout()
    }

    fun addOnItemSelectionListener(listener: OnCenterItemSelectionListener) {
        selectionListeners.add(listener)
    }

    /**
     * Distance in pixels, along the scroll axis, that the nearest item still has to move to stand
     * in the centre: 0 when an item is centred.
     */
    val offsetCenterView: Int
        get() = if (itemSize == 0) 0 else (scrollOffset / itemSize.toFloat()).roundToInt() * itemSize - scrollOffset

    /**
     * Maps an item's distance from the centre, in items, to the distance at which it is drawn, in
     * items. By default items are drawn evenly spaced.
     */
    open fun convertItemPositionDiffToSmoothPositionDiff(itemPositionDiff: Float): Double =
        itemPositionDiff.toDouble()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = orientation == HORIZONTAL

    override fun canScrollVertically(): Boolean = orientation == VERTICAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            selectPosition(RecyclerView.NO_POSITION)
            return
        }
        if (itemSize == 0) {
            val first = recycler.getViewForPosition(0)
            addView(first)
            measureChildWithMargins(first, 0, 0)
            itemSize = if (orientation == HORIZONTAL) getDecoratedMeasuredWidth(first) else getDecoratedMeasuredHeight(first)
            removeAndRecycleView(first, recycler)
        }
        if (!circleLayout) scrollOffset = scrollOffset.coerceIn(0, maxScrollOffset(state.itemCount))
        fill(recycler, state.itemCount)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler, state)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler, state)

    override fun scrollToPosition(position: Int) {
        scrollOffset = position * itemSize
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val distance = position * itemSize - scrollOffset
        if (orientation == HORIZONTAL) recyclerView.smoothScrollBy(distance, 0) else recyclerView.smoothScrollBy(0, distance)
    }

    private fun maxScrollOffset(itemCount: Int) = (itemCount - 1) * itemSize

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || itemSize == 0 || delta == 0) return 0
        val consumed = if (circleLayout) delta
        else (scrollOffset + delta).coerceIn(0, maxScrollOffset(state.itemCount)) - scrollOffset
        scrollOffset += consumed
        fill(recycler, state.itemCount)
        return consumed
    }

    /** Lays out the centre item and up to maxVisibleItems items on each side of it. */
    private fun fill(recycler: RecyclerView.Recycler, itemCount: Int) {
        detachAndScrapAttachedViews(recycler)
        if (itemSize == 0) return
        val centre = scrollOffset / itemSize.toFloat()
        val centreIndex = centre.roundToInt()
        for (index in centreIndex - maxVisibleItems..centreIndex + maxVisibleItems) {
            if (!circleLayout && index !in 0 until itemCount) continue
            val position = Math.floorMod(index, itemCount)
            val diff = index - centre
            val shift = (sign(diff) * abs(convertItemPositionDiffToSmoothPositionDiff(diff)) * itemSize).roundToInt()
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutAroundCentre(view, shift)
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
        selectPosition(Math.floorMod(centreIndex, itemCount))
    }

    private fun layoutAroundCentre(view: View, shift: Int) {
        val width = getDecoratedMeasuredWidth(view)
        val height = getDecoratedMeasuredHeight(view)
        val centreX = paddingLeft + (this.width - paddingLeft - paddingRight) / 2
        val centreY = paddingTop + (this.height - paddingTop - paddingBottom) / 2
        val left = centreX - width / 2 + if (orientation == HORIZONTAL) shift else 0
        val top = centreY - height / 2 + if (orientation == VERTICAL) shift else 0
        layoutDecoratedWithMargins(view, left, top, left + width, top + height)
    }

    private fun selectPosition(position: Int) {
        if (position == selectedPosition) return
        selectedPosition = position
        // Told after the layout pass, so that listeners may change the adapter.
        postOnAnimation { selectionListeners.forEach { it.onCenterItemChanged(position) } }
    }

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
        const val VERTICAL = RecyclerView.VERTICAL
    }
}
