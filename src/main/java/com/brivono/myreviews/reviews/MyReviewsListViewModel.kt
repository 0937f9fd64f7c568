/*
 * Backs the screen that lists the user's own reviews. It loads them through MyReviewsRepository
 * into listState and sends taps to other screens as navigation intents. A review is deleted only
 * after a confirmation dialog. Loading starts when the view model is built. List results arrive as
 * LoadingState values and deletion outcomes as ReviewDeletionState values, each on its own
 * LiveData. Every Rx subscription is registered on this view model with addTo.
 */
package com.brivono.myreviews.reviews

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.ShowAlertDialogEvent
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.ui.viewmodel.RefreshableListStateVM
import com.brivono.common.util.addTo
import com.brivono.common.util.onIoIntoUi
import com.brivono.common.util.valueInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.myreviews.MyReviewsTracker
import com.brivono.myreviews.R
import com.brivono.myreviews.model.ReviewDeletionState
import com.brivono.myreviews.model.ReviewItem
import com.brivono.myreviews.model.ReviewWithMediaItem
import com.brivono.tracking.common.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyReviewsListViewModel(
        private val repository: MyReviewsRepository
) : DisposableViewModel(),
        RefreshableListStateVM<List<ReviewWithMediaItem>>,
        WithNavigation by WithNavigationBase() {

    companion object {
        private val REVIEWS_FAQ_PAGE = Uri.parse("https://help.example/?faq=wann-wird-meine-bewertung-veroeffentlicht")
    }

    /**
     * Created on first access, which happens only when a deletion stream is subscribed.
     */
    private val myReviewsTracker: MyReviewsTracker by lazy {
        MyReviewsTracker(Tracker.create("mhc/mycontent"))
    }

    private val _state = MutableLiveData<LoadingState<List<ReviewWithMediaItem>>>()

    private val _reviewDeletionState = MutableLiveData<ReviewDeletionState>()

    override val listState: LiveData<LoadingState<List<ReviewWithMediaItem>>> = _state

    val reviewDeletionState: LiveData<ReviewDeletionState> = _reviewDeletionState

    /**
     * Starts the first load at construction with Loading shown, so observers see Loading before
     * any data.
     */
    init {
        reload()
    }

    /**
     * Keeps the current list visible: no Loading is set, so listState changes only when the new
     * result arrives.
     */
    override fun refresh() {
        reload(showLoading = false)
    }

    /**
     * Each call starts a new subscription, and loads already in flight are not cancelled here.
     */
    private fun reload(showLoading: Boolean = true) {
        if (showLoading)
            _state.value = LoadingState.Loading()

        // The repository maps known failures to LoadingState errors. Any error that still escapes
        // the Single becomes Error(Unknown) here, so this stream never ends in an error.
        repository.loadReviews()
                .onErrorReturnItem(LoadingState.Error(ErrorReason.Unknown))
                .onIoIntoUi()
                .valueInto(_state)
                .addTo(this)
    }

    /**
     * Opens the same destination as addButtonClicked.
     */
    fun writeReviewClicked() {
        openReviewFunnel()
    }

    fun addButtonClicked() {
        openReviewFunnel()
    }

    fun reloadContributions() {
        reload()
    }

    /**
     * Media upload is keyed by the review's hotelId, not by the review itself.
     */
    fun addMediaClicked(review: ReviewItem) {
        openActivity { AppNavigator.getMediaUploadIntent(review.hotelId) }
    }

    /**
     * Opens the same target as reviewClicked, but takes the bare ReviewItem instead of the
     * wrapper.
     */
    fun c2aButtonClicked(review: ReviewItem) {
        showReviewDetails(review)
    }

    fun hotelSectionClicked(review: ReviewItem) {
        openActivity { AppNavigator.getHotelDetailsIntent(review.hotelId) }
    }

    fun reviewClicked(item: ReviewWithMediaItem) {
        showReviewDetails(item.review)
    }

    /**
     * Deletion never starts from the tap itself; the tap only pushes a confirmation dialog event.
     */
    fun onReviewDeleteClick(item: ReviewWithMediaItem) = requestReviewDeleteConfirmation(item)

    private fun requestReviewDeleteConfirmation(item: ReviewWithMediaItem) {
        pushNavigationEvent(makeConfirmationDialog(item))
    }

    /**
     * The delete action sits on the negative button. The neutral cancel button has an empty
     * handler, so cancelling changes no state.
     */
    private fun makeConfirmationDialog(item: ReviewWithMediaItem) =
            ShowAlertDialogEvent()
                .withTitle(R.string.review_delete_confirmation_title)
                .withNegativeButton(R.string.review_delete_confirmation_button_delete) {
                    deleteReview(item)
                }
                .withNeutralButton(R.string.review_delete_confirmation_button_cancel) {}
                .withDescription(R.string.review_delete_confirmation_description)

    /**
     * The tracker fires on subscription, before the request runs and whatever its outcome.
     * Failures come back as a ReviewDeletionState value rather than an error, and the list is not
     * reloaded here.
     */
    private fun deleteReview(item: ReviewWithMediaItem) {
        repository.deleteReview(item)
                .doOnSubscribe { myReviewsTracker.onReviewDeletionSubmitted() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .valueInto(_reviewDeletionState)
                .addTo(this)
    }

    fun loginButtonClicked() {
        openAuthorization()
    }

    private fun showReviewDetails(review: ReviewItem) {
        openActivity { AppNavigator.getMyReviewDetailIntent(review.reviewId) }
    }

    private fun openReviewFunnel() {
        openActivity { AppNavigator.getReviewFunnelWebViewIntent() }
    }

}
