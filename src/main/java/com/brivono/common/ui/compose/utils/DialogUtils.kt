/*
 * Gives the theme's dialog minimum height, capped at 35% of screen height; on a screen 600dp tall
 * the cap is 210dp.
 */
package com.brivono.common.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun getResponsiveDialogMinHeight() = minOf(
    BrivoNoTheme.dimens.dialogMinHeight,
    LocalConfiguration.current.screenHeightDp.dp * 0.35f
)
