/*
 * Shows and hides the soft keyboard through InputMethodManager, and reports keyboard visibility by
 * watching layout passes of an activity's decor view. The Context-based methods do the work. The
 * Activity and Fragment extensions only supply a context, activity or window token and delegate; a
 * fragment without a context or activity does nothing. Visibility detection attaches a
 * LayoutChangeListener to the decor view's tree observer, which compares the visible frame with
 * the decor height after each layout pass.
 */
package com.brivono.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.IBinder
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.fragment.app.Fragment

object SoftKeyboardUtil {

    private fun getInputManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun forceOpenKeyboard(context: Context) {
        // This toggles instead of plainly showing, so the result depends on the keyboard's current
        // state.
        getInputManager(context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun forceOpenKeyboard(context: Context, sourceView: View) {
        getInputManager(context).showSoftInput(sourceView, 0)
    }

    fun hideKeyboard(context: Context, view: View?) {
        hideKeyboard(context, view?.windowToken)
    }

    fun hideKeyboard(context: Context, windowToken: IBinder?) {
        getInputManager(context).hideSoftInputFromWindow(windowToken, 0)
    }

    interface OnSoftKeyBoardListener {
        fun onSoftKeyBoardVisible(visible: Boolean)
    }

    private class LayoutChangeListener(private val decorView: View, private val listener: OnSoftKeyBoardListener) : ViewTreeObserver.OnGlobalLayoutListener {
        private var wasVisible = false
        private var firstRun = false

        override fun onGlobalLayout() {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // keyboard counts as visible when the visible frame is below 80% of the decor view height
            val heightDiff = (rect.bottom - rect.top) / decorView.height.toDouble()
            // Example: a visible frame 1200 px tall on a 2000 px decor view gives 0.6, below 0.8,
            // so the keyboard counts as visible. A frame of 1900 px gives 0.95, which counts as
            // hidden.
            val isVisible = heightDiff < 0.8

            // Only a change from the last reported state reaches the listener, so repeated layouts
            // in the same state produce no callback.
            if (firstRun || wasVisible != isVisible) {
                firstRun = false
                wasVisible = isVisible
                listener.onSoftKeyBoardVisible(isVisible)
            }
        }
    }

    fun Activity.hideKeyboard(windowToken: IBinder?) {
        hideKeyboard(this, windowToken)
    }

    fun Activity.addSoftKeyBoardVisibilityListener(listener: OnSoftKeyBoardListener) {
        val decorView: View = window.decorView
        val listenerImpl = LayoutChangeListener(decorView, listener)
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listenerImpl)
    }

    fun Fragment.forceOpenKeyboard() {
        context?.let { context -> forceOpenKeyboard(context) }
    }

    fun Fragment.forceOpenKeyboard(sourceView: View) {
        context?.let { context -> forceOpenKeyboard(context, sourceView) }
    }

    fun Fragment.hideKeyboard(view: View?) {
        context?.let { context -> hideKeyboard(context, view) }
    }

    fun Fragment.addSoftKeyBoardVisibilityListener(listener: OnSoftKeyBoardListener) {
        activity?.let { activity -> activity.addSoftKeyBoardVisibilityListener(listener) }
    }

    // Walks up the hierarchy to the view whose grandparent is a ScrollView.
    fun findSecondChildOfScrollView(view: View?): View? {
        if (view == null)
            return null

        // Returns the view itself when its grandparent is a ScrollView. Otherwise it recurses to
        // the parent, and returns null once a parent is missing or is not a View, as at the root.
        if (view.parent?.parent is ScrollView) return view

        if (view.parent is View) return findSecondChildOfScrollView(view.parent as View)

        return null
    }
}
