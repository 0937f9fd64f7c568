/*
 * Holds one shared composable lambda that draws the exit drawable as an icon tinted with the
 * theme's tertiary font color; the null content description marks it as decorative for
 * accessibility services.
 */
package com.brivono.offerlist.ui.results.dialog.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * As an object field, the lambda is created once and the same instance is reused by every caller.
 */
object `ComposableSingletons$OfferDetailsDialogKt` {

    /**
     * Lambda-1: close image drawable in OfferDetailsDialog.kt.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_exit),
            contentDescription = null,
            tint = BrivoNoTheme.colors.fontColorTertiary
        )
    }
}
