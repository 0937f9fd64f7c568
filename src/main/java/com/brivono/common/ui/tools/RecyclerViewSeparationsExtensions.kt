/*
 * Adds spacing to a RecyclerView through item decorations, either on every item, on the last item,
 * or on items chosen by a predicate. The builders pass a Separations with one side set, plus a
 * selector that tests whether the child sits in the first or last row or column. That test goes
 * through an ItemPositionCheck picked from the layout manager's orientation and whether it is a
 * grid. The span helpers at the end give the row and column logic for grids, and treat a plain
 * linear list as one span. Every builder returns the same RecyclerView, so calls can be chained.
 */
package com.brivono.common.ui.tools

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addLastItemSeparations(separations: Separations): RecyclerView {
    addItemDecoration(LastItemSpacingDecorator(separations))
    return this
}

/**
 * The selector is called per child with the parent and state, and decides whether this
 * decoration's separations apply to that child.
 */
fun RecyclerView.addItemSeparations(separations: Separations,
                                    itemSelector: (child: View, parent: RecyclerView, state: RecyclerView.State) -> Boolean): RecyclerView {
    addItemDecoration(RecyclerItemSeparatorImpl(separations, itemSelector))
    return this
}

/**
 * Each side with a positive value becomes its own decoration that touches only the edge items, so
 * zero or negative sides add nothing.
 */
fun RecyclerView.addSpaceAroundContent(separations: Separations): RecyclerView {
    if (separations.top > 0) {
        addSpaceAboveContent(separations.top)
    }

    if (separations.bottom > 0) {
        addSpaceBelowContent(separations.bottom)
    }

    if (separations.left > 0) {
        addSpaceOnLeftOfContent(separations.left)
    }

    if (separations.right > 0) {
        addSpaceOnRightOfContent(separations.right)
    }

    return this
}

/**
 * Puts a gap between columns by giving a left offset to every item except those in the first
 * column, so no space appears at the outer left edge.
 */
fun RecyclerView.addVerticalSpaceOnLeft(spacePx: Int): RecyclerView {
    addItemSeparations(Separations(left = spacePx)) { child, parent, _ ->
        !parent.isItemInFirstColumn(child)
    }

    return this
}

fun RecyclerView.addVerticalSpaceOnRight(spacePx: Int): RecyclerView {
    addItemSeparations(Separations(right = spacePx)) { child, parent, _ ->
        !parent.isItemInLastColumn(child)
    }

    return this
}

fun RecyclerView.addHorizontalSpaceOnTop(spacePx: Int): RecyclerView {
    addItemSeparations(Separations(top = spacePx)) { child, parent, _ ->
        !parent.isItemInFirstRow(child)
    }

    return this
}

fun RecyclerView.addHorizontalSpaceOnBottom(spacePx: Int): RecyclerView {
    addItemSeparations(Separations(bottom = spacePx)) { child, parent, _ ->
        !parent.isItemInLastRow(child)
    }

    return this
}

/**
 * This is the reverse of the gutter builders: only first-column items get the offset, which pads
 * the content's outer left edge.
 */
fun RecyclerView.addSpaceOnLeftOfContent(spacePx: Int): RecyclerView {
    addItemSeparations(Separations(left = spacePx)) { child, parent, _ ->
        parent.isItemInFirstColumn(child)
    }

    return this
}

fun RecyclerView.addSpaceOnRightOfContent(spacePx: Int): RecyclerView {
    addItemSeparations(Separations(right = spacePx)) { child, parent, _ ->
        parent.isItemInLastColumn(child)
    }

    return this
}

fun RecyclerView.addSpaceAboveContent(spacePx: Int): RecyclerView {
    addItemSeparations(Separations(top = spacePx)) { child, parent, _ ->
        parent.isItemInFirstRow(child)
    }

    return this
}

fun RecyclerView.addSpaceBelowContent(spacePx: Int): RecyclerView {
    addItemSeparations(Separations(bottom = spacePx)) { child, parent, _ ->
        parent.isItemInLastRow(child)
    }

    return this
}

fun RecyclerView.addItemSeparations(separations: Separations): RecyclerView {
    addItemDecoration(ItemSpacingDecorator(separations))
    return this
}

/**
 * A new position check is chosen on every call, so it follows the current layout manager, and it
 * throws if no LinearLayoutManager is set.
 */
fun RecyclerView.isItemInFirstColumn(view: View) = selectItemPositionCheck(this).isInFirstColumn(this, view)

fun RecyclerView.isItemInLastColumn(view: View) = selectItemPositionCheck(this).isInLastColumn(this, view)

fun RecyclerView.isItemInFirstRow(view: View) = selectItemPositionCheck(this).isInFirstRow(this, view)

fun RecyclerView.isItemInLastRow(view: View) = selectItemPositionCheck(this).isInLastRow(this, view)

@Suppress("ComplexCondition")
private fun selectItemPositionCheck(recyclerView: RecyclerView): ItemPositionCheck {
    // orientationEnum runs first and throws for any manager that is not a LinearLayoutManager, so
    // only linear and grid layouts reach the when.
    val orientationIsHorizontal = recyclerView.orientationEnum() == Orientation.HORIZONTAL
    val layoutIsGridLayout = recyclerView.layoutManager is GridLayoutManager

    return when {
        layoutIsGridLayout && orientationIsHorizontal  -> GridHorizontalPositionCheck
        layoutIsGridLayout && !orientationIsHorizontal -> GridVerticalPositionCheck
        !layoutIsGridLayout && orientationIsHorizontal -> LinearHorizontalPositionCheck
        !layoutIsGridLayout && !orientationIsHorizontal -> LinearVerticalPositionCheck
        else                                           -> throw IllegalStateException("unsupported layout for $recyclerView")
    }
}

/**
 * Orientation of the layout manager; throws unless it is a LinearLayoutManager or a subclass.
 */
private fun RecyclerView.orientationEnum(): Orientation {
    return layoutManager?.let { it as? LinearLayoutManager }?.orientationEnum()
            ?: throw IllegalStateException("Only LinearLayoutManager and subclasses is supported")
}

/**
 * Any orientation value other than HORIZONTAL is treated as VERTICAL.
 */
private fun LinearLayoutManager.orientationEnum(): Orientation =
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> Orientation.HORIZONTAL
            else                           -> Orientation.VERTICAL
        }

/**
 * Children without grid layout params report span index 0 and span size 1, so a linear list acts
 * as a single-span grid.
 */
internal fun View.spanIndex(): Int = (layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0

internal fun View.spanSize(): Int = (layoutParams as? GridLayoutManager.LayoutParams)?.spanSize ?: 1

internal fun RecyclerView.spanCount(): Int {
    val layoutManager = layoutManager
    // GridLayoutManager is tested before LinearLayoutManager because it is a subclass; swapping
    // the branches would report 1 span for grids.
    return when (layoutManager) {
        is GridLayoutManager -> layoutManager.spanCount
        is LinearLayoutManager -> 1
        else -> throw IllegalStateException("Only GridLayoutManager and LinearLayoutManager is supported")
    }
}

/**
 * Whether the item belongs to the first line of spans.
 */
internal fun RecyclerView.isItemInFirstGroup(child: View): Boolean {
    // With 3 spans and item sizes 2,1,1, the item at position 1 has span index 2 (2 ≥ 1, so first
    // line), and the item at position 2 wraps to span index 0 (0 < 2, so not first line).
    val itemPosition = itemsPosition(child)
    return itemPosition < spanCount() && child.spanIndex() >= itemPosition
}

/**
 * Whether the item belongs to the last line of spans.
 */
internal fun RecyclerView.isItemInLastGroup(child: View): Boolean {
    val itemsPosition = itemsPosition(child)
    val itemsCount = itemsCount
    val spanCount = spanCount()
    // Counts the spans left to the right of this item on its line; each later item needs at least
    // one span, so they all fit there only if their count is no larger.
    val itemProvidedSpanSide = spanCount - (child.spanIndex() + child.spanSize())
    // With 3 spans and 5 items, the item at position 3 at span 0 has 2 free spans and 1 later
    // item, so this is true; the item at position 2 at span 2 has 0 free spans and 2 later items,
    // so this is false.
    val isItemInLastSpan = (itemsCount - itemsPosition - 1) <= itemProvidedSpanSide
    return itemsPosition + spanCount >= itemsCount && isItemInLastSpan
}
