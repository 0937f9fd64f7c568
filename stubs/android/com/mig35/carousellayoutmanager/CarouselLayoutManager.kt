// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager), which no Maven repository
// serves: only the members the app calls. Lays the items out in one line around the centre of the
// RecyclerView, scrolls them (endlessly when circleLayout is set) and reports the item that comes
// to the centre.
package com.mig35.carousellayoutmanager

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sign

open class CarouselLayoutManager(
    private val orientation: Int,
    private val circleLayout: Boolean
) : RecyclerView.LayoutManager() {

    fun interface OnCenterItemSelectionListener {
        fun onCenterItemChanged(adapterPosition: Int)
    }

    private val selectionListeners = mutableListOf<OnCenterItemSelectionListener>()
    private var maxVisibleItems = DEFAULT_MAX_VISIBLE_ITEMS

    /** The scroll distance from the first item, in pixels along the layout's axis. */
    private var scrollOffset = 0
    private var itemSize = 0

    /** A position asked for before the items were measured, taken at the next layout. */
    private var pendingScrollPosition = INVALID_POSITION

    /** The adapter position of the item at the centre, or [INVALID_POSITION]. */
    var centerItemPosition = INVALID_POSITION
        private set

    /** How far, in pixels, the centre item stands off the centre; 0 when it is centred. */
    val offsetCenterView: Int
        get() = if (itemSize == 0) 0 else scrollOffset - (scrollOffset.toFloat() / itemSize).roundToInt() * itemSize

    fun setMaxVisibleItems(maxVisibleItems: Int) {
        require(maxVisibleItems > 0) { "maxVisibleItems must be positive" }
        this.maxVisibleItems = maxVisibleItems
        requestLayout()
    }

    fun addOnItemSelectionListener(listener: OnCenterItemSelectionListener) {
        selectionListeners.add(listener)
    }

    /**
     * How far, in item sizes, an item [itemPositionDiff] positions away from the centre is drawn
     * from it. Linear here; subclasses change the spacing.
     */
    protected open fun convertItemPositionDiffToSmoothPositionDiff(itemPositionDiff: Float): Double =
        abs(itemPositionDiff.toDouble())

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = orientation == HORIZONTAL

    override fun canScrollVertically() = orientation == VERTICAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            selectItem(INVALID_POSITION)
            return
        }
        if (itemSize == 0) {
            val probe = recycler.getViewForPosition(0)
            addView(probe)
            measureChildWithMargins(probe, 0, 0)
            itemSize = if (orientation == HORIZONTAL) getDecoratedMeasuredWidth(probe) else getDecoratedMeasuredHeight(probe)
            removeAndRecycleView(probe, recycler)
        }
        if (pendingScrollPosition != INVALID_POSITION) {
            scrollOffset = nearestOffsetOf(pendingScrollPosition)
            pendingScrollPosition = INVALID_POSITION
        }
        if (!circleLayout) scrollOffset = scrollOffset.coerceIn(0, maxScrollOffset(state.itemCount))
        fill(recycler, state.itemCount)
    }

    private fun maxScrollOffset(itemCount: Int) = (itemCount - 1).coerceAtLeast(0) * itemSize

    private fun adapterPosition(layoutPosition: Int, itemCount: Int): Int =
        if (circleLayout) ((layoutPosition % itemCount) + itemCount) % itemCount else layoutPosition

    /** Lays out the items around the centre; those far from it are recycled. */
    private fun fill(recycler: RecyclerView.Recycler, itemCount: Int) {
        detachAndScrapAttachedViews(recycler)
        if (itemSize == 0 || itemCount == 0) return
        val center = scrollOffset.toFloat() / itemSize
        var reach = maxVisibleItems
        if (circleLayout) reach = minOf(reach, (itemCount - 1) / 2)
        val first = floor(center).toInt() - reach
        val last = ceil(center).toInt() + reach
        val parentCenter = if (orientation == HORIZONTAL) width / 2 else height / 2
        for (layoutPosition in first..last) {
            if (!circleLayout && layoutPosition !in 0 until itemCount) continue
            val diff = layoutPosition - center
            val shift = (sign(diff) * convertItemPositionDiffToSmoothPositionDiff(diff) * itemSize).roundToInt()
            val view = recycler.getViewForPosition(adapterPosition(layoutPosition, itemCount))
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutAround(view, parentCenter + shift)
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
        selectItem(adapterPosition((center).roundToInt(), itemCount))
    }

    private fun layoutAround(view: View, centerAlongAxis: Int) {
        val w = getDecoratedMeasuredWidth(view)
        val h = getDecoratedMeasuredHeight(view)
        if (orientation == HORIZONTAL) {
            val top = (height - h) / 2
            layoutDecoratedWithMargins(view, centerAlongAxis - w / 2, top, centerAlongAxis - w / 2 + w, top + h)
        } else {
            val left = (width - w) / 2
            layoutDecoratedWithMargins(view, left, centerAlongAxis - h / 2, left + w, centerAlongAxis - h / 2 + h)
        }
    }

    private fun selectItem(position: Int) {
        if (position != centerItemPosition) {
            centerItemPosition = position
            // Told after the layout pass, which may not change the adapter that a listener updates.
            Handler(Looper.getMainLooper()).post { selectionListeners.toList().forEach { it.onCenterItemChanged(position) } }
        }
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || delta == 0 || itemSize == 0) return 0
        val target = if (circleLayout) scrollOffset + delta else (scrollOffset + delta).coerceIn(0, maxScrollOffset(state.itemCount))
        val consumed = target - scrollOffset
        scrollOffset = target
        fill(recycler, state.itemCount)
        return consumed
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        if (orientation == HORIZONTAL) scrollBy(dx, recycler, state) else 0

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        if (orientation == VERTICAL) scrollBy(dy, recycler, state) else 0

    override fun scrollToPosition(position: Int) {
        if (itemSize == 0) pendingScrollPosition = position else scrollOffset = nearestOffsetOf(position)
        requestLayout()
    }

    /** The scroll offset that centres [position]; in a circle, the nearest such offset. */
    private fun nearestOffsetOf(position: Int): Int {
        if (!circleLayout || itemCount == 0 || itemSize == 0) return position * itemSize
        val round = itemCount * itemSize
        val base = Math.floorDiv(scrollOffset, round) * round + position * itemSize
        return listOf(base - round, base, base + round).minByOrNull { abs(it - scrollOffset) } ?: base
    }

    /** Scrolls by exactly the distance that brings [position] to the centre. */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val distance = nearestOffsetOf(position) - scrollOffset
        if (orientation == HORIZONTAL) recyclerView.smoothScrollBy(distance, 0) else recyclerView.smoothScrollBy(0, distance)
    }

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
        const val VERTICAL = RecyclerView.VERTICAL
        const val INVALID_POSITION = -1
        private const val DEFAULT_MAX_VISIBLE_ITEMS = 2
    }
}
