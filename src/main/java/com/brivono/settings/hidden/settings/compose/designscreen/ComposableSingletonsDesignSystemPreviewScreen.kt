/*
 * Keeps one reusable composable that renders the primary button's label, typed as a RowScope
 * extension so a button's content slot can take it directly.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.brivono.R

object `ComposableSingletons$DesignSystemPreviewScreenKt` {
    // Label of the primary button in the design system preview screen
    @Suppress("TestOnly", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable RowScope.() -> Unit = composableLambdaInstance(1470471658, false, @Composable fun RowScope.() {
        // The label is read from the app's string resources at composition time.
        Text(stringResource(R.string.design_screen_button_text))
    }) as @Composable RowScope.() -> Unit
}
