/*
 * Modifier extensions: one measures the space between an element and the root's bottom and
 * consumes that much bottom inset, and the other applies a modifier only when a condition holds.
 */
package com.brivono.common.ui.compose.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow

// Consumes the bottom insets covered by the space between this element and the bottom of the root.
fun Modifier.globallyPositionedImePadding() = composed {
    // Layout writes this state, which triggers recomposition with the new inset value.
    val consumePadding = remember { mutableIntStateOf(0) }
    this
        .onGloballyPositioned { coordinates ->
            val root = coordinates.findRootCoordinates()
            // For example, a root 2000px tall and an element at y=1400 that is 400px tall give
            // 200px; an element that overhangs the bottom clamps to 0.
            consumePadding.intValue =
                (root.size.height - (coordinates.positionInWindow().y + coordinates.size.height)).toInt()
                    .coerceAtLeast(0)
        }
        .consumeWindowInsets(PaddingValues(bottom = pxToDp(consumePadding.intValue)))
}

fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier) = if (condition) {
    // The block builds on an empty Modifier, and its result is chained after this, so modifiers
    // already applied are kept.
    this.then(block(Modifier))
} else {
    this
}
