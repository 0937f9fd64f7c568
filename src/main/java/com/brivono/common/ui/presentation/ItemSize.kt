/*
 * Holds an item's pixel width and a height that is either a concrete pixel value or one of the
 * platform layout sentinels below.
 */
package com.brivono.common.ui.presentation

data class ItemSize(
    val width: Int,
    val height: Int = WRAP_CONTENT,
) {
    fun isWrapContentHeight(): Boolean =
        height == WRAP_CONTENT

    fun isMatchParentHeight(): Boolean =
        height == MATCH_PARENT

    companion object {
        // platform ViewGroup.LayoutParams.MATCH_PARENT value
        const val MATCH_PARENT: Int = -1

        // platform ViewGroup.LayoutParams.WRAP_CONTENT value
        const val WRAP_CONTENT: Int = -2
    }
}
