/*
 * Exposes the app's colors, typography and dimensions to composables through static composition
 * locals, with a theme function that installs them. Content wrapped in the function reads the
 * values through the object's getters. The function picks a light or dark palette and re-provides
 * typography and dimensions as they already stand in the enclosing composition.
 */
package com.brivono.common.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

object BrivoNoTheme {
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

/**
 * Outside BrivoNoTheme these locals fall back to light colors; being static, changing a
 * provided value recomposes the whole content rather than only readers.
 */
internal val LocalColors = staticCompositionLocalOf<BrivoNoColors> { BrivoNoColors.Light }

internal val LocalTypography = staticCompositionLocalOf<BrivoNoTypography> { BrivoNoTypography }

internal val LocalDimens = staticCompositionLocalOf<BrivoNoDimens> { BrivoNoDimens }

/**
 * isDarkTheme defaults to the system setting; passing false forces BrivoNoColors.Light whatever
 * the system uses.
 */
@Composable
fun BrivoNoTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {

    val colors = if (isDarkTheme) BrivoNoColors.Dark else BrivoNoColors.Light

    // Typography and dimensions are read from the current locals, so a nested theme keeps whatever
    // the outer scope provided and only the palette is switched.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides BrivoNoTheme.typography,
        LocalDimens provides BrivoNoTheme.dimens,
        content = content,
    )
}
