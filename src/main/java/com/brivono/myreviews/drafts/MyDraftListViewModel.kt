/*
 * Drives a draft list screen: it loads drafts from MyDraftsRepository into a LiveData of
 * LoadingState, closes the activity once a loaded list reports empty, and turns clicks into
 * navigation events. Deleting goes through a confirmation dialog, a coroutine delete, an optional
 * undo snackbar and a refresh. The first load runs from init, so listState shows Loading before
 * any result arrives.
 */
package com.brivono.myreviews.drafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.ShowAlertDialogEvent
import com.brivono.common.ui.navigator.events.ShowSnackbarEvent
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.closeActivity
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.common.ui.viewmodel.RefreshableListStateVM
import com.brivono.common.util.addTo
import com.brivono.common.util.onIoIntoUi
import com.brivono.common.util.valueInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.myreviews.R
import com.brivono.myreviews.drafts.text.DraftTexts
import com.brivono.myreviews.model.ReviewDraftItem
import kotlinx.coroutines.launch

class MyDraftListViewModel(
    private val repository: MyDraftsRepository,
    private val texts: DraftTexts
) : DisposableViewModel(),
    RefreshableListStateVM<DraftListState>,
    WithNavigation by WithNavigationBase() {

    /**
     * This is the only backing field for listState: reload sets Loading here and passes the same
     * field to valueInto for the result.
     */
    private val _state = MutableLiveData<LoadingState<DraftListState>>()

    init {
        reload()
    }

    override val listState: LiveData<LoadingState<DraftListState>>
        get() = _state

    /**
     * Skips the Loading step, so the current state stays on screen until the new result replaces
     * it.
     */
    override fun refresh() {
        reload(false)
    }

    /**
     * Failures become Error(Unknown) instead of propagating, so every load ends in a state. The
     * cast in map widens Ready to LoadingState so the Error from onErrorReturnItem fits the same
     * type.
     */
    private fun reload(showLoading: Boolean = true) {
        if (showLoading) {
            _state.value = LoadingState.Loading()
        }

        repository.loadDraftsRx()
            .map {
                LoadingState.Ready(it) as LoadingState<DraftListState>
            }
            .onErrorReturnItem(LoadingState.Error(ErrorReason.Unknown))
            .onIoIntoUi()
            .doOnSuccess {
                // This runs after onIoIntoUi and before the result is passed to valueInto.
                closeOnEmptyDraftList(it)
            }
            .valueInto(_state)
            .addTo(this)
    }

    /**
     * Only a Ready state with non-null data whose isEmpty() is true closes the screen. Loading and
     * Error leave it open, so a failed load shows the error instead of the screen closing.
     */
    private fun closeOnEmptyDraftList(state: LoadingState<DraftListState>) {
        if (state is LoadingState.Ready<*>) {
            (state.data as DraftListState?)?.apply {
                if (isEmpty()) {
                    closeActivity()
                }
            }
        }
    }

    fun deleteItem(draft: ReviewDraftItem) {
        requestDeleteConfirmation(draft)
    }

    private fun requestDeleteConfirmation(draft: ReviewDraftItem) {
        pushNavigationEvent(
            makeConfirmationDialog(draft)
        )
    }

    private fun makeConfirmationDialog(draft: ReviewDraftItem): NavigationEvent {
        return ShowAlertDialogEvent()
            .withTitle(R.string.draft_delete_confirmation_title)
            .withNegativeButton(R.string.draft_delete_confirmation_button_delete) {
                deleteDraft(draft)
            }
            .withNeutralButton(R.string.draft_delete_confirmation_button_cancel) {}
    }

    private fun deleteDraft(draftItem: ReviewDraftItem) {
        viewModelScope.launch {
            // A non-null result is the undo callback for this deletion, and null means no
            // snackbar. The list is refreshed in both cases.
            repository.deleteDraftById(draftItem.draftId)?.let {
                showUndoAction(it)
            }
            refresh()
        }
    }

    private fun showUndoAction(undoAction: suspend (() -> Unit)) {
        pushNavigationEvent(
            makeUndoEvent(undoAction)
        )
    }

    private fun makeUndoEvent(undoAction: suspend (() -> Unit)): ShowSnackbarEvent {
        return ShowSnackbarEvent(
            texts.undoDescription(),
            texts.undoActionText()
        ) {
            // Undo runs in its own coroutine and refreshes afterwards so the restored draft shows
            // up again.
            viewModelScope.launch {
                undoAction()
                refresh()
            }
        }
    }

    fun draftClicked(draftItem: ReviewDraftItem) {
        openActivity {
            AppNavigator.getReviewFunnelDraftIntent(draftItem.draftId)
        }
    }

    fun emptyViewActionClicked() {
        // After a failed load the empty view acts as a retry with a full Loading state. Otherwise
        // it opens the same web view intent as addButtonClicked.
        if (_state.value is LoadingState.Error) {
            reload()
            return
        }
        openActivity {
            AppNavigator.getReviewFunnelWebViewIntent()
        }
    }

    fun addButtonClicked() {
        openActivity {
            AppNavigator.getReviewFunnelWebViewIntent()
        }
    }
}
