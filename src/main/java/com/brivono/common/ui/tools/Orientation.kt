package com.brivono.common.ui.tools

/**
 * The orientation of a RecyclerView's linear layout, for the separation helpers of this module.
 */
internal enum class Orientation {
    HORIZONTAL, VERTICAL
}
