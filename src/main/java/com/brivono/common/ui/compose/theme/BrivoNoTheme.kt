package com.brivono.common.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object BrivoNoTheme {
    /**
     * Each getter returns the nearest provided composition-local value, so it can only be called
     * during composition.
     */
    val colors: BrivoNoColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: BrivoNoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val dimens: BrivoNoDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalDimens.current
}
