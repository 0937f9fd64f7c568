/*
 * Describes a requested item width, its paddings and either an aspect ratio or a fixed height,
 * precomputing the totals the size provider uses.
 */
package com.brivono.common.ui.presentation

data class SizeConstraints(
    val requestedItemWidthPx: Int,
    val leftAndRightPaddingPx: Int = 0,
    val topAndBottomPaddingPx: Int = 0,
    val contentAspectRatio: Double = 0.0,
    val itemHeight: Int = ItemSize.WRAP_CONTENT
) {

    val totalWidth: Int = requestedItemWidthPx + 2 * leftAndRightPaddingPx
    val totalVerticalPaddingPx = 2 * leftAndRightPaddingPx
    val totalHorizontalPaddingPx = 2 * topAndBottomPaddingPx

    /**
     * A zero or negative ratio means the fixed itemHeight is used instead.
     */
    fun requestsAspectRatio(): Boolean {
        return contentAspectRatio > 0.0
    }
}
