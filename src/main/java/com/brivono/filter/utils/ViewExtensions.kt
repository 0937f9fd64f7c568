/*
 * Shows a long snackbar telling the user the filters were reset. It carries an undo action that
 * calls the given callback. The action and message colours are set inside the snackbar's
 * configuration block.
 */
package com.brivono.filter.utils

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivono.common.ui.tool.showLongSnackbar
import com.brivono.filter.R
import com.brivono.common.ui.R as CommonUiR

fun View.showUndoResetFilters(undoClickListener: () -> Unit) {
    showLongSnackbar(R.string.filter_reset) {
        setAction(CommonUiR.string.undo) { undoClickListener() }
        setActionTextColor(ContextCompat.getColor(context, CommonUiR.color.primary_yellow))
        // The message view is found through the material library's snackbar text id so its colour
        // can be set directly.
        val snackTextView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackTextView.setTextColor(
            ContextCompat.getColor(context, CommonUiR.color.font_color_on_dark)
        )
    }
}
