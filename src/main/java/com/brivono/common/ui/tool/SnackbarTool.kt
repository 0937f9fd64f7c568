/*
 * Shows Material snackbars with an optional action under an activity's content view, and later
 * strips them out of that view tree. Every snackbar view built here gets the same tag, and that
 * tag is the only way removeAllSnackbars recognises one while walking child groups depth-first.
 * The action click goes through a wrapper, so the caller's listener receives the snackbar itself
 * along with the clicked view.
 */
package com.brivono.common.ui.tool

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.brivono.common.ui.R

object SnackbarTool {

    private const val TAG = "SnackbarTool"

    /**
     * Marker put on each snackbar view. Removal matches on it by equality, so views tagged by
     * other code are left alone.
     */
    private const val SNACKBAR_VIEW_TAG = "$TAG.snackbar"

    fun showWithAction(
        activity: Activity,
        message: String,
        length: Int,
        actionMessage: String?,
        listener: OnSnackbarClickListener?
    ) {
        // Snackbar.make searches upward from this anchor for a parent to attach to, so the
        // snackbar ends up inside this activity's hierarchy.
        val view = activity.findViewById<View>(android.R.id.content)
        showWithAction(view, message, length, actionMessage, listener)
    }

    private fun showWithAction(
        v: View,
        message: String,
        length: Int,
        actionMessage: String?,
        listener: OnSnackbarClickListener?
    ) {
        val snackbar = Snackbar.make(v, message, length)
        // The wrapper is installed even when the listener is null; the click then reaches no
        // listener.
        snackbar.setAction(actionMessage, OnClickWrapper(snackbar, listener))
        // This tag is what lets removeAllSnackbars pick this view out of the tree later.
        snackbar.view.tag = SNACKBAR_VIEW_TAG

        val context = v.context
        adjustStyle(context, snackbar)

        snackbar.show()
    }

    fun removeAllSnackbars(activity: Activity) {
        removeAllSnackbars(activity.findViewById(android.R.id.content))
    }

    /**
     * Recurses into child groups but stops at a tagged view and removes it whole. A null parent is
     * ignored.
     */
    private fun removeAllSnackbars(parent: ViewGroup?) {
        if (parent != null) {
            val childCount = parent.childCount
            // Iterate backwards so removing a child does not shift the remaining indices
            for (i in childCount - 1 downTo 0) {
                val childAt = parent.getChildAt(i)
                if (SNACKBAR_VIEW_TAG == childAt.tag) {
                    parent.removeView(childAt)
                    Log.d(TAG, "Removing snackbar")
                } else if (childAt is ViewGroup) {
                    removeAllSnackbars(childAt)
                }
            }
        }
    }

    private fun adjustStyle(context: Context, snackbar: Snackbar) {
        // The cast assumes the snackbar root is a ViewGroup. The colour resource replaces the
        // default background.
        val snackbarView = snackbar.view as ViewGroup
        snackbarView.setBackgroundResource(R.color.shades_yellow_90)

        snackbar.setTextColor(ContextCompat.getColor(context, R.color.font_color_primary))
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.font_color_link))
    }

    interface OnSnackbarClickListener {
        fun onSnackbarClick(snackbar: Snackbar, view: View?)
    }

    /**
     * Adapts a plain View click so the listener also receives the owning snackbar; a null listener
     * makes the click a no-op here.
     */
    private class OnClickWrapper(val snackbar: Snackbar, val onClickListener: OnSnackbarClickListener?) : View.OnClickListener {
        override fun onClick(v: View) {
            onClickListener?.onSnackbarClick(snackbar, v)
        }
    }
}
