/*
 * Chooses the theme's horizontal padding from the current screen width in dp.
 */
package com.brivono.common.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp

import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun adaptiveHorizontalPadding(): Dp {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The bounds are inclusive, so a width of exactly 600dp gets the smallest padding and widths
    // from 601 to 840dp get the medium padding.
    return when {
        screenWidth <= 600 -> BrivoNoTheme.dimens.materialMarginDouble
        screenWidth <= 840 -> BrivoNoTheme.dimens.mediumScreenWidthPadding
        else -> BrivoNoTheme.dimens.expandedScreenWidthPadding
    }
}
