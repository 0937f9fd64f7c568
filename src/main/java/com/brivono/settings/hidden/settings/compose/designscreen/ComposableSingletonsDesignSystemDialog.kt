/*
 * Holds one shared composable that draws the exit icon, wrapped once when the object initializes
 * and cast back to a plain composable type for use as a slot.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brivono.common.ui.R

object `ComposableSingletons$DesignSystemDialogKt` {
    // Exit icon shown in the design system dialog
    @Suppress("TestOnly", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(-1765044762, false, @Composable {
        Icon(
            painterResource(R.drawable.ic_exit),
            stringResource(com.brivono.R.string.design_screen_exit_text)
        )
    }) as @Composable () -> Unit
}
