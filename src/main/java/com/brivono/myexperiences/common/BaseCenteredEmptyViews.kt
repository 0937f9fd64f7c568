/*
 * Sets the horizontal gravity of an empty-state title and description pair from the current
 * ExperiencesState and a boolean resource; both views are looked up once at construction and
 * always receive the same gravity.
 */
package com.brivono.myexperiences.common

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.brivono.myexperiences.R
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.ui.formatter.isEmpty

/**
 * Centers the empty-state title and description when the state is empty and the
 * center_no_content_text_when_empty resource flag is set, otherwise aligns them to start.
 */
class BaseCenteredEmptyViews(baseView: View, @IdRes titleViewId: Int, @IdRes descriptionViewId: Int) :
    CenteredEmptyViews {
    private val context: Context = baseView.context

    override val titleView: TextView = baseView.findViewById(titleViewId)
    override val descriptionView: TextView = baseView.findViewById(descriptionViewId)

    /**
     * Read from resources on every access rather than cached, so it follows the current
     * configuration's value.
     */
    private val centerEmptyContent get():Boolean = context.resources.getBoolean(R.bool.center_no_content_text_when_empty)

    override fun updateEmptyContentGravity(state: ExperiencesState) {
        val gravity = emptyInfoGravity(state)
        titleView.gravity = gravity
        descriptionView.gravity = gravity
    }

    private fun emptyInfoGravity(state: ExperiencesState): Int {
        return when {
            // Both conditions are required: an empty state with the flag off, or any non-empty
            // state, falls back to START.
            state.isEmpty && centerEmptyContent -> Gravity.CENTER_HORIZONTAL
            else -> Gravity.START
        }
    }
}
