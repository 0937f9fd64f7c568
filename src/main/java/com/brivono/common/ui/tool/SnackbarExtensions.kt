/*
 * Shows a long-duration Snackbar anchored to this view using a string resource. The optional init
 * block configures the Snackbar before it is shown.
 */
package com.brivono.common.ui.tool

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun View.showLongSnackbar(
    @StringRes text: Int,
    init: Snackbar.() -> Unit = {},
) = Snackbar.make(this, text, BaseTransientBottomBar.LENGTH_LONG)
    .apply(init)
    .show()
