/*
 * Extension helpers that turn experience and draft-reminder state into flags and display text:
 * type checks on ExperiencesState, a draft-count check, and plural-aware reminder and button text
 * read from resources through the given Context.
 */
package com.brivono.myexperiences.ui.formatter

import android.content.Context
import com.brivono.common.ui.extensions.asHtml
import com.brivono.common.ui.extensions.getQuantityString
import com.brivono.myexperiences.R
import com.brivono.myexperiences.model.DraftReminderState
import com.brivono.myexperiences.model.ExperiencesState

fun ExperiencesState.isLoading() = this is ExperiencesState.Loading
fun ExperiencesState.isError() = this is ExperiencesState.LoadingError
fun ExperiencesState.isReady() = this is ExperiencesState.ReadyState
fun ExperiencesState.isLoginRequired() = this is ExperiencesState.EmptyRequiresLogin

fun DraftReminderState.isWithDrafts() = draftsCount > 0

fun DraftReminderState.reminderText(context: Context) =
    context.getQuantityString(
        R.plurals.drafts_reminder_text,
        draftsCount,
        draftsCount
    ).asHtml()

/**
 * Exactly one draft gets the continue label, while zero or several drafts get the show-all label.
 */
fun DraftReminderState.actionButtonText(context: Context) =
    if (draftsCount == 1) {
        context.getText(R.string.drafts_reminder_continue)
    } else {
        context.getText(R.string.drafts_reminder_show_all)
    }

/**
 * Only a ReadyState can report itself empty; Loading, LoadingError and every other state yield
 * false.
 */
val ExperiencesState.isEmpty get() = (this as? ExperiencesState.ReadyState)?.isEmpty ?: false
