/*
 * Draws a 1dp-wide column of gray dashes, fitting as many whole dash-plus-gap periods as the
 * height allows and centring them.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun DashedVerticalLine(modifier: Modifier = Modifier) {
    // Dash length and gap come from the same theme margin, so they are always equal.
    val height: Float = with(LocalDensity.current) { BrivoNoTheme.dimens.materialMarginHalf.toPx() }
    val gap: Float = with(LocalDensity.current) { BrivoNoTheme.dimens.materialMarginHalf.toPx() }

    val totalHeight: Float = height + gap

    Canvas(
        modifier = modifier
            .width(1.dp),
    ) {
        // Center the dashes vertically within the available height
        val numPaths = (size.height / totalHeight).toInt()
        // The final gap is dropped so the run ends on a dash. For example, 100px tall with 8px
        // dashes gives six periods, an 88px run and 6px left at each end. A height under one
        // period draws nothing.
        val paddedHeight = numPaths * totalHeight - gap

        var deltaY: Float = (size.height - paddedHeight) / 2.0f
        repeat(numPaths) {
            drawLine(
                Color.Gray,
                Offset(0.0f, deltaY),
                Offset(0.0f, deltaY + height),
                strokeWidth = 2.0f,
            )

            deltaY += totalHeight
        }
    }
}
