/*
 * Shows or hides the drafts reminder section based on the screen state and fills in its two text
 * views. The click handler is attached once at construction. After that, each updateState call
 * either hides the section or, for EmptyRequiresLogin, sets its visibility from the reminder state
 * and rewrites both texts.
 */
package com.brivono.myexperiences.reviews

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.myexperiences.R
import com.brivono.myexperiences.model.DraftReminderState
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.ui.formatter.actionButtonText
import com.brivono.myexperiences.ui.formatter.isWithDrafts
import com.brivono.myexperiences.ui.formatter.reminderText

class DraftsReminderSectionController(
    private val context: Context,
    private val draftsReminderSectionView: View,
    onClick: () -> Unit
) {

    val containerView: View get() = draftsReminderSectionView

    init {
        draftsReminderSectionView.onClick(onClick)
    }

    /**
     * Every state other than EmptyRequiresLogin hides the section, so this controller never shows
     * the reminder beside ready content.
     */
    fun updateState(state: ExperiencesState) {
        when (state) {
            is ExperiencesState.EmptyRequiresLogin -> updateDraftReminder(state.draftsState)
            else -> draftsReminderSectionView.setGone()
        }
    }

    private fun updateDraftReminder(reminderState: DraftReminderState) {
        // The texts below are written even when the section ends up hidden, so they are already
        // current if a later state shows it.
        draftsReminderSectionView.setVisibleOrGone(reminderState.isWithDrafts())
        draftsReminderSectionView.findViewById<TextView>(R.id.drafts_reminder_text).text =
            reminderState.reminderText(context)
        draftsReminderSectionView.findViewById<TextView>(R.id.drafts_reminder_action_button).text =
            reminderState.actionButtonText(context)
    }
}
