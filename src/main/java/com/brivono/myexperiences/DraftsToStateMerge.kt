/*
 * Merges a freshly loaded drafts result into the current experiences screen state. Loading states
 * are left alone, the login-required empty state gets a reminder summary, and a ready state either
 * takes the drafts as they are or switches to LoadingError.
 */
package com.brivono.myexperiences

import com.brivono.myexperiences.model.DraftReminderState
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.model.ExperiencesState.EmptyRequiresLogin
import com.brivono.myexperiences.model.ExperiencesState.Loading
import com.brivono.myexperiences.model.ExperiencesState.LoadingError
import com.brivono.myexperiences.model.ExperiencesState.ReadyState
import com.brivono.myexperiences.model.ItemsState
import com.brivono.myexperiences.model.ItemsState.HasContent
import com.brivono.myexperiences.model.ItemsState.LoadError
import com.brivono.myreviews.model.ReviewDraftItem

class DraftsToStateMerge {

    fun mergeDrafts(currentState: ExperiencesState, drafts: ItemsState<ReviewDraftItem>): ExperiencesState {
        return when (currentState) {
            Loading,
            LoadingError -> currentState
            is EmptyRequiresLogin -> currentState.copy(draftsState = drafts.asDraftsReminderState())
            is ReadyState -> currentState.mergeReadyState(drafts)
        }
    }

    private fun ReadyState.mergeReadyState(drafts: ItemsState<ReviewDraftItem>): ExperiencesState {
        // A failed drafts load turns the whole ready screen into LoadingError, not just its drafts
        // section.
        return when (drafts) {
            is LoadError<*> -> LoadingError
            else -> copy(draftsState = drafts)
        }
    }

    private fun ItemsState<ReviewDraftItem>.asDraftsReminderState(): DraftReminderState {
        return when (this) {
            is HasContent -> this.asDraftsReminderState()
            else -> DraftReminderState.NoDrafts
        }
    }

    private fun HasContent<ReviewDraftItem>.asDraftsReminderState(): DraftReminderState {
        return when {
            // Driven by totalCount: 0 gives NoDrafts even if items are present, 1 with at least
            // one item gives OneDraft with the first item, and 1 with no items or 3 gives
            // ManyDrafts(1) or ManyDrafts(3).
            content.totalCount == 0 -> DraftReminderState.NoDrafts
            content.allItems.isNotEmpty() && content.totalCount == 1 -> DraftReminderState.OneDraft(content.allItems.first())
            else -> DraftReminderState.ManyDrafts(content.totalCount)
        }
    }

}
