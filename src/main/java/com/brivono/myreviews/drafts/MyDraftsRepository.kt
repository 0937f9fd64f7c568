/*
 * Adapts two use cases for the draft list. Loading asks for up to DRAFTS_LIMIT drafts and turns
 * the list into a DraftListState. Deleting returns the use case's optional undo callback
 * unchanged.
 */
package com.brivono.myreviews.drafts

import com.brivono.myreviews.drafts.api.LoadDraftsUseCase
import com.brivono.myreviews.drafts.api.UndoableDeleteDraftUseCase
import com.brivono.myreviews.model.ReviewDraftItem
import io.reactivex.Single

class MyDraftsRepository(
    private val loadDraftsUseCase: LoadDraftsUseCase,
    private val deleteDraftUseCase: UndoableDeleteDraftUseCase
) {

    fun loadDraftsRx(): Single<DraftListState> {
        return loadDraftsUseCase
            .loadDrafts(DRAFTS_LIMIT)
            .map { gotDrafts ->
                gotDrafts.mapToState()
            }
    }

    /**
     * An empty list maps to DraftListState.Empty, and any other list maps to HasContent wrapping
     * that same list.
     */
    private fun List<ReviewDraftItem>.mapToState(): DraftListState {
        return if (isEmpty()) {
            DraftListState.Empty
        } else {
            DraftListState.HasContent(this)
        }
    }

    suspend fun deleteDraftById(draftId: Long): (suspend () -> Unit)? = deleteDraftUseCase.deleteDraftById(draftId)

    companion object {
        private const val DRAFTS_LIMIT = 1000
    }
}
