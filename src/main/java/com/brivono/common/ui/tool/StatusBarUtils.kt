/*
 * Paints a coloured strip of the given height across the top of a window's decor view, and toggles
 * how status-bar icons are drawn. The strip is found again by its tag, so repeat calls recolour
 * one view instead of stacking new ones; the height only applies when the strip is first created.
 */
package com.brivono.common.ui.tool

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat
import com.brivono.common.util.TAG

object StatusBarUtils {

    fun applyStatusBarColor(window: Window, @ColorInt color: Int, statusBarHeight: Int): View {
        val decorView = window.decorView as ViewGroup
        // Looks up an earlier strip by the same TAG that createStatusBarView sets on it.
        var view: View? = decorView.findViewWithTag(TAG)
        if (view != null) {
            view.setBackgroundColor(color)
        } else {
            view = createStatusBarView(window, color, statusBarHeight)
            decorView.addView(view)
        }
        return view
    }

    private fun createStatusBarView(window: Window, @ColorInt color: Int, statusBarHeight: Int): View {
        val view = View(window.context)
        // Full width and a fixed pixel height, typically the value from
        // UITools.getStatusBarHeight.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        view.setBackgroundColor(color)
        view.tag = this.TAG
        return view
    }

    fun setStatusBarIconsAppearance(window: Window, isLight: Boolean) {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // True asks for dark icons suited to a light bar; false asks for light icons.
        windowInsetsController.isAppearanceLightStatusBars = isLight
    }

}
