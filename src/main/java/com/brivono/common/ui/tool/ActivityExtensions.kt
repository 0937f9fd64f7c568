/*
 * Installs window-inset listeners on an activity's root view so that content sits below the status
 * bar and above the navigation bar. Colored strips are painted behind those bars through
 * StatusBarUtils and NavigationBarUtils. The margins are read once, before the listener is set,
 * and serve as a fixed base. Each inset dispatch therefore adds the insets to the original margins
 * instead of piling them onto the previous result.
 */
package com.brivono.common.ui.tool

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.brivono.common.ui.R

fun Activity.setStatusAndNavBar(
    rootView: View,
    applyBottomPadding: Boolean = true,
    @ColorRes statusBarColorId: Int = R.color.primary_blue,
    isStatusBarLightAppearance: Boolean = false,
) {
    val statusBarColor = getColor(statusBarColorId)
    val navigationBarColor: Int = getColor(R.color.primary_black)
    // A root view without margin params starts from a base of 0.
    val startingTopMargin = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val startingBottomMargin =
        (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
        val statusBarInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigationBarInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a starting margin of 8 and a status bar inset of 63 give 71 on every
        // dispatch, not 71 and then 134.
        layoutParams.topMargin = startingTopMargin + statusBarInsets.top
        if (applyBottomPadding) {
            layoutParams.bottomMargin = startingBottomMargin + navigationBarInsets.bottom
        }
        // The strip height passed here is the whole top margin, so it includes the starting margin
        // as well as the inset.
        StatusBarUtils.applyStatusBarColor(
            window,
            statusBarColor,
            layoutParams.topMargin
        )
        NavigationBarUtils.applyNavigationBarColor(
            window,
            navigationBarColor,
            navigationBarInsets.bottom
        )
        v.layoutParams = layoutParams
        StatusBarUtils.setStatusBarIconsAppearance(window, isStatusBarLightAppearance)
        // The insets are returned unchanged, so this listener does not consume them.
        insets
    }
}

/**
 * A bottom-only variant: it uses the same base-plus-inset margin rule and the same navigation
 * strip, but leaves the top margin and the status bar untouched.
 */
fun Activity.setNavigationBar(rootView: View) {
    val navigationBarColor: Int = getColor(R.color.primary_black)
    val startingBottomMargin =
        (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
        val navigationBarInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = startingBottomMargin + navigationBarInsets.bottom
        NavigationBarUtils.applyNavigationBarColor(
            window,
            navigationBarColor,
            navigationBarInsets.bottom
        )
        v.layoutParams = layoutParams
        insets
    }
}
