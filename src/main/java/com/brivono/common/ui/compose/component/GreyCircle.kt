/*
 * Draws a filled circle one material margin across in the theme's neutral gray, applying the
 * caller's modifier before its own size and background.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun GreyCircle(
    modifier: Modifier = Modifier,
) {
    // CircleShape shapes the background, so the square Box is drawn as a circle.
    Box(
        modifier = modifier
            .size(BrivoNoTheme.dimens.materialMargin)
            .background(
                color = BrivoNoTheme.colors.neutralGray90,
                shape = CircleShape,
            ),
    )
}
