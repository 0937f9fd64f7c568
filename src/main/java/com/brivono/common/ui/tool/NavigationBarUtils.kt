/*
 * Paints a colored View behind the navigation bar by adding it to the window's decor view. The
 * view is marked with TAG, and later calls find it by that tag and reuse it instead of adding
 * another, so repeated inset dispatches do not stack views.
 */
package com.brivono.common.ui.tool

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.brivono.common.util.TAG

internal object NavigationBarUtils {

    fun applyNavigationBarColor(
        window: Window,
        @ColorInt color: Int,
        navigationBarHeight: Int
    ): View {
        val decorView = window.decorView as ViewGroup
        // findViewWithTag searches the whole decor hierarchy and compares tags with equals. Any
        // view carrying an equal tag would be taken as the strip.
        val existingView: View? = decorView.findViewWithTag(TAG)

        // On reuse, only the visibility and color change. The height given here is applied only
        // when the view is first created.
        return if (existingView != null) {
            // Update color for the existing view
            existingView.visibility = View.VISIBLE
            existingView.setBackgroundColor(color)
            existingView
        } else {
            // Create and add a new view
            val newView = createNavigationBarView(window, color, navigationBarHeight)
            decorView.addView(newView)
            newView
        }
    }

    private fun createNavigationBarView(
        window: Window,
        color: Int,
        navigationBarHeight: Int
    ): View =
        View(window.context).apply {
            // FrameLayout params with BOTTOM gravity pin the strip to the lower edge, since the
            // decor view is a FrameLayout.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                navigationBarHeight,
                Gravity.BOTTOM
            )
            setBackgroundColor(color)
            tag = TAG
        }
}
