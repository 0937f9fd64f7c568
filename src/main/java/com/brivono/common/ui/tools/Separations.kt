package com.brivono.common.ui.tools

/**
 * The space, in pixels, that a decoration leaves on each side of an item.
 */
data class Separations(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) {
    /** The same space on the left and the right, and [topPadding] on top. */
    constructor(horizontalPadding: Int, topPadding: Int) :
        this(left = horizontalPadding, top = topPadding, right = horizontalPadding)
}
