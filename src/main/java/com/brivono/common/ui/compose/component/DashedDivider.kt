/*
 * Draws a thin horizontal dashed rule as a 1dp-high box with one dashed line painted behind it,
 * and shows it in a preview inset by a theme margin.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun DashedDivider(modifier: Modifier = Modifier, color: Color = BrivoNoTheme.colors.neutralGray90) {
    // Caller modifiers come first, so any padding they pass sits outside the width and height set
    // here, and the dashes span only the inner width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .drawBehind {
                // The line runs along the vertical middle with a 1dp stroke. The dash array is 10
                // raw pixels drawn, then 10 skipped, so dashes look shorter on denser screens.
                drawLine(
                    color = color,
                    start = Offset(0f, size.height / 2),
                    end = Offset(size.width, size.height / 2),
                    strokeWidth = 1.dp.toPx(),
                    pathEffect = PathEffect
                        .dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )
            }
    )
}

@Composable
@DefaultPreviews
private fun DashedDividerPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DashedDivider(
            modifier = Modifier.padding(BrivoNoTheme.dimens.materialMarginTriple),
            color = BrivoNoTheme.colors.neutralGray90,
        )
    }
}
