/*
 * Reads a draft first, deletes it through DeleteDraftUseCase, and returns a closure that inserts
 * the copy it read back into storage as an undo.
 */
package com.brivono.myreviews.drafts.api

import com.brivono.common.local_datasource.model.ReviewModel
import com.brivono.common.local_datasource.review.ReviewLocalDataSource

class UndoableDeleteDraftUseCase(
    private val reviewLocalDataSource: ReviewLocalDataSource,
    private val deleteDraftUseCase: DeleteDraftUseCase
) {
    /**
     * @return null if nothing was deleted, otherwise undo action
     */
    suspend fun deleteDraftById(draftId: Long): (suspend () -> Unit)? {
        // An unknown id returns null without deleting anything or touching the update time.
        val draft = reviewLocalDataSource.getById(draftId) ?: return null
        deleteDraftUseCase.deleteDraftById(draftId)
        return makeUndoAction(draft)
    }

    private fun makeUndoAction(draft: ReviewModel): suspend () -> Unit {
        // Undo writes back the model captured before deletion and does not call the contribution
        // update.
        return { reviewLocalDataSource.insertOrReplace(draft) }
    }
}
