/*
 * Summarizes review drafts for a reminder: none, exactly one with its item, or a count of several.
 */
package com.brivono.myexperiences.model

import com.brivono.myreviews.model.ReviewDraftItem

sealed class DraftReminderState(val draftsCount: Int) {
    object NoDrafts : DraftReminderState(0)
    data class OneDraft(val draft: ReviewDraftItem) : DraftReminderState(1)
    data class ManyDrafts(val draftCount: Int) : DraftReminderState(draftCount)
}
