/*
 * Backs the experiences screen: it loads the screen state from ExperiencesRepository and exposes
 * it, the floating action button group state and the review deletion result as LiveData. Loads
 * start on the first login state and each change of it, on resume when contributions changed since
 * the last load, on refresh and on retry. Clicks become navigation events through the delegated
 * WithNavigation, review deletion runs on RxJava and draft deletion on coroutines, and after a
 * draft change the drafts are reloaded and merged into the current state by DraftsToStateMerge.
 */
package com.brivono.myexperiences

import com.brivono.myexperiences.model.FabGroupState
import com.brivono.myexperiences.model.FabGroupState.COLLAPSED
import com.brivono.myexperiences.model.FabGroupState.EXPANDED
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivono.common.auth.AuthState
import com.brivono.common.auth.AuthStateHolder
import com.brivono.common.contributions.ContributionUpdateTime
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.ShowAlertDialogEvent
import com.brivono.common.ui.navigator.events.ShowFullScreenPicturesEvent
import com.brivono.common.ui.navigator.events.ShowSnackbarEvent
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.util.addTo
import com.brivono.common.util.onIoIntoUi
import com.brivono.common.util.valueInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.myexperiences.model.DraftReminderState
import com.brivono.myexperiences.model.ExperiencesRepository
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.model.ItemsState
import com.brivono.myexperiences.model.TravelWithPicturesSection
import com.brivono.myexperiences.model.isLastReviewHighlyRated
import com.brivono.mypictures.model.FullscreenPictureDataWrapper
import com.brivono.mypictures.model.PictureData
import com.brivono.myreviews.R
import com.brivono.myreviews.drafts.text.DraftTexts
import com.brivono.myreviews.model.ReviewDeletionState
import com.brivono.myreviews.model.ReviewDraftItem
import com.brivono.myreviews.model.ReviewWithMediaItem
import com.brivono.tracking.common.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * EXPANDED, or any value other than COLLAPSED, toggles to COLLAPSED.
 */
private fun FabGroupState.toggle(): FabGroupState {
    return when (this) {
        COLLAPSED -> EXPANDED
        else -> COLLAPSED
    }
}

class ExperiencesViewModel(
    private val experiencesRepository: ExperiencesRepository,
    authStateHolder: AuthStateHolder,
    private val contributionUpdateTime: ContributionUpdateTime,
    private val texts: DraftTexts,
) : DisposableViewModel(), WithNavigation by WithNavigationBase() {
    /**
     * Contribution update time recorded at the start of the last reload; viewResumed compares
     * against it to decide whether to reload.
     */
    private var lastContributionsUpdate: Long = 0
    /**
     * Created on first use, so the Tracker is only built once an action is tracked.
     */
    private val tracker: ExperiencesTracker by lazy {
        ExperiencesTracker(Tracker.create("mhc/mycontent"))
    }

    private val _state = MutableLiveData<ExperiencesState>()
    private val _fabGroupState = MutableLiveData<FabGroupState>()

    private val _reviewDeletionState = MutableLiveData<ReviewDeletionState>()
    private val loginStateDisposable: Disposable

    val state: LiveData<ExperiencesState>
        get() = _state

    val fabGroupState: LiveData<FabGroupState>
        get() = _fabGroupState

    val reviewDeletionState: LiveData<ReviewDeletionState>
        get() = _reviewDeletionState

    fun draftsReminderActionClick() {
        // Draft reminders are only shown on the login-required empty state
        when (val draftsState = (_state.value as? ExperiencesState.EmptyRequiresLogin)?.draftsState) {
            is DraftReminderState.OneDraft -> openDraft(draftsState.draft)
            is DraftReminderState.ManyDrafts -> showAllDrafts()
            else -> {}
        }
    }

    /**
     * cancelOngoing runs before the new subscription, and the update time is read before the load
     * starts, so lastContributionsUpdate belongs to the load now running.
     */
    private fun reload(skipLoadingState: Boolean = false) {
        cancelOngoing()
        lastContributionsUpdate = contributionUpdateTime.read()

        // Refresh and resume pass true and keep the current content on screen while loading; retry
        // and login changes show Loading first.
        if (!skipLoadingState) {
            _state.value = ExperiencesState.Loading
        }

        experiencesRepository.loadExperiences()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .valueInto(_state)
            .addTo(this)
    }

    /**
     * Reloads without the Loading state, and only when contributionUpdateTime reports a change
     * since the last reload.
     */
    fun viewResumed() {
        if (contributionsChanged()) {
            reload(skipLoadingState = true)
        }
    }

    /**
     * False when no state has been loaded yet.
     */
    fun isLastReviewHighlyRated(): Boolean = state.value?.isLastReviewHighlyRated ?: false

    private fun contributionsChanged(): Boolean = contributionUpdateTime.hasChangedSince(lastContributionsUpdate)

    fun refreshRequested() {
        reload(skipLoadingState = true)
    }

    fun retryButtonClicked() {
        reload()
    }

    fun loginButtonClicked() {
        openAuthorization()
    }

    fun onReviewClick(item: ReviewWithMediaItem) {
        openActivity {
            AppNavigator.getMyReviewDetailIntent(item.review.reviewId)
        }
    }

    fun itemShowAllReviewsClick() {
        showAllReviews()
    }

    fun showAllReviewsButtonClicked() {
        showAllReviews()
    }

    fun showAllDraftsClick() {
        showAllDrafts()
    }

    fun onDraftClick(draft: ReviewDraftItem) {
        openDraft(draft)
    }

    fun onReviewDeleteClick(item: ReviewWithMediaItem) {
        requestReviewDeleteConfirmation(item)
    }

    fun onDraftDeleteClick(draft: ReviewDraftItem) {
        requestDraftDeleteConfirmation(draft)
    }

    /**
     * The login subscription was not registered with addTo, so it is disposed here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        loginStateDisposable.dispose()
    }

    @VisibleForTesting
    internal fun refreshDrafts() {
        // Loads only the drafts and merges them into whatever state is current when they arrive,
        // without reloading the rest of the screen.
        experiencesRepository.loadDrafts()
            .onIoIntoUi()
            .subscribe(::mergeRefreshedDrafts)
            .addTo(disposables)
    }

    /**
     * Does nothing while state is null; otherwise the merge result replaces state, e.g. a
     * ReadyState with failed drafts becomes LoadingError.
     */
    @VisibleForTesting
    internal fun mergeRefreshedDrafts(drafts: ItemsState<ReviewDraftItem>) {
        state.value
            ?.let { DraftsToStateMerge().mergeDrafts(it, drafts) }
            ?.let { _state.value = it }
    }

    private fun requestReviewDeleteConfirmation(item: ReviewWithMediaItem) {
        pushNavigationEvent(makeConfirmationDialog(item))
    }

    private fun requestDraftDeleteConfirmation(draft: ReviewDraftItem) {
        pushNavigationEvent(makeConfirmationDialog(draft))
    }

    /**
     * Deletion is bound to the negative button and cancel to the neutral button, which does
     * nothing; unlike the draft dialog, this one also shows a description.
     */
    private fun makeConfirmationDialog(item: ReviewWithMediaItem): NavigationEvent =
        ShowAlertDialogEvent()
            .withTitle(R.string.review_delete_confirmation_title)
            .withNegativeButton(R.string.review_delete_confirmation_button_delete) { deleteReview(item) }
            .withNeutralButton(R.string.review_delete_confirmation_button_cancel) {}
            .withDescription(R.string.review_delete_confirmation_description)

    private fun makeConfirmationDialog(draft: ReviewDraftItem): NavigationEvent =
        ShowAlertDialogEvent()
            .withTitle(R.string.draft_delete_confirmation_title)
            .withNegativeButton(R.string.draft_delete_confirmation_button_delete) { deleteDraft(draft) }
            .withNeutralButton(R.string.draft_delete_confirmation_button_cancel) {}

    /**
     * Tracks submission when the deletion is subscribed and a separate event if it fails; the
     * result goes into reviewDeletionState on the main thread.
     */
    private fun deleteReview(item: ReviewWithMediaItem) {
        experiencesRepository.deleteReview(item)
            .doOnSubscribe { tracker.onReviewDeletionSubmitted() }
            .doOnError { tracker.onReviewDeletionError() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .valueInto(_reviewDeletionState)
            .addTo(this)
    }

    /**
     * The repository returns an undo action or null; the undo snackbar is offered only when one is
     * returned, but drafts are reloaded either way so the deleted draft leaves the screen.
     */
    private fun deleteDraft(draft: ReviewDraftItem) {
        viewModelScope.launch {
            val undoAction = experiencesRepository.deleteDraft(draft)

            undoAction?.let { showUndoAction(undoAction) }
            refreshDrafts()
        }
    }

    private fun showUndoAction(undoAction: suspend () -> Unit) {
        pushNavigationEvent(makeUndoEvent(undoAction))
    }

    /**
     * The snackbar action starts a new coroutine that runs the undo and then reloads drafts, so
     * the restored draft reappears in the state.
     */
    private fun makeUndoEvent(undoAction: suspend () -> Unit) =
        ShowSnackbarEvent(
            descriptionText = texts.undoDescription(),
            actionText = texts.undoActionText(),
            action = {
                viewModelScope.launch {
                    undoAction()
                    refreshDrafts()
                }
            },
        )

    fun itemShowAllDraftsClick() {
        showAllDrafts()
    }

    private fun showAllReviews() {
        openActivity { AppNavigator.myReviewsIntent }
    }

    private fun showAllDrafts() {
        openActivity { AppNavigator.myDraftsIntent }
    }

    private fun openDraft(draft: ReviewDraftItem) {
        openActivity {
            AppNavigator.getReviewFunnelDraftIntent(draft.draftId)
        }
    }

    fun onPictureClick(
        travelWithPicturesSection: TravelWithPicturesSection,
        picture: PictureData,
    ) {
        // indexOf gives -1 when the picture is not in the section; coerceAtLeast(0) then opens the
        // viewer at the first picture.
        val initialPlacement: Int =
            travelWithPicturesSection.allPictures.indexOf(picture)
                .coerceAtLeast(0)
        pushNavigationEvent(
            ShowFullScreenPicturesEvent(
                travelWithPicturesSection.allPictures.map { FullscreenPictureDataWrapper(it) },
                initialPlacement,
            ),
        )
    }

    fun onItemShowAllPicturesClick() {
        showAllPictures()
    }

    fun showAllPicturesButtonClicked() {
        showAllPictures()
    }

    fun mainFabClicked() {
        toggleFab()
    }

    private fun toggleFab() {
        // With no FAB state yet it falls back to COLLAPSED; the tracker sees the new state before
        // it is published.
        val newFabState: FabGroupState =
            _fabGroupState.value
                ?.toggle() ?: FabGroupState.COLLAPSED

        tracker.contributionsFabStateChanged(newFabState)
        setFabState(newFabState)
    }

    /**
     * The event is tracked first, then the group collapses before the upload funnel opens.
     */
    fun sendReviewFabClicked() {
        tracker.addReviewFabClicked()
        collapseFab()
        startReviewFunnel()
    }

    fun sendPicturesFabClicked() {
        tracker.addMediaFabClicked()
        collapseFab()
        startMediaFunnel()
    }

    fun fabOverlayClicked() {
        tracker.contributionsFabClosed()
        collapseFab()
    }

    /**
     * Collapses the group itself, so it also works when called directly rather than through
     * sendReviewFabClicked.
     */
    fun startReviewFunnel() {
        collapseFab()
        openActivity { AppNavigator.getReviewFunnelWebViewIntent() }
    }

    private fun startMediaFunnel() {
        openActivity { AppNavigator.getMediaUploadIntent() }
    }

    private fun collapseFab() {
        setFabState(FabGroupState.COLLAPSED)
    }

    private fun setFabState(newGroupState: FabGroupState) {
        _fabGroupState.value = newGroupState
    }

    private fun showAllPictures() {
        openActivity { AppNavigator.myPicturesIntent }
    }

    /**
     * Placed after all property initializers, which run in textual order first, so _fabGroupState
     * exists before it is set here and loginStateDisposable is assigned exactly once.
     */
    init {
        _fabGroupState.value = FabGroupState.COLLAPSED

        // Maps auth to logged in or not, treats an error as logged out, and drops repeats, so
        // reload runs on the first value and each time the login state flips.
        loginStateDisposable =
            authStateHolder.observableState
                .map { it is AuthState.LoggedIn }
                .onErrorReturnItem(false)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    reload()
                }
    }
}
