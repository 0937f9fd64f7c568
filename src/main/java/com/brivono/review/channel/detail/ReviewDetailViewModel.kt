/*
 * Loads one hotel review for a detail screen, exposes it as LiveData, and handles user actions
 * that either emit navigation events or update that review. init(reviewId) stores the id and
 * starts loading on the IO dispatcher. Loading tries the published review with community data
 * first, then the unpublished one using a bearer token, and falls back to an empty HotelReview.
 * voteReviewHelpful depends on the stored id, so it only works after init. Navigation events pass
 * through a WithNavigationBase delegate.
 */
package com.brivono.review.channel.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.brivono.common.api.review.HotelReview
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.report.ReportContentManager
import com.brivono.common.review.api.ReviewClient
import com.brivono.common.ui.R
import com.brivono.common.ui.images.MediaFullscreenItemWrapper
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.events.ShowFullScreenPicturesEvent
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.addTo
import com.brivono.common.util.runOnIo
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.review.channel.usecase.VoteHelpfulUseCase

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewDetailViewModel(
    private val reviewClient: ReviewClient,
    private val authenticationManager: AuthenticationManager,
    private val voteHelpfulUseCase: VoteHelpfulUseCase
) : DisposableViewModel(), WithNavigation {

    private var reviewId: String? = null
    private val navigationDelegate = WithNavigationBase()
    private val reportContentManager: ReportContentManager

    /**
     * Read once, at construction. voteReviewHelpful reads authenticationManager.userUuid again
     * rather than using this value.
     */
    val userUuid: String? = authenticationManager.userUuid

    private val _review = MutableLiveData<HotelReview>()
    val review: LiveData<HotelReview> = _review

    init {
        reportContentManager = CommonAppComponentHolder.get().reportContentManager
    }

    /**
     * A repeated call with the same id is ignored, so the review is loaded only once. A different
     * id throws IllegalStateException. initEmpty never sets the id.
     */
    fun init(reviewId: String) {
        val currentId = this.reviewId
        if (currentId == null) {
            this.reviewId = reviewId
            startLoadingReview(reviewId)
        } else if (currentId != reviewId) {
            throw IllegalStateException("Cannot load review $reviewId, already loading $currentId")
        }
    }

    fun initEmpty() {
        _review.value = HotelReview()
    }

    private fun startLoadingReview(reviewId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val loadedReview = reviewClient.reviewWithCommunityData(reviewId)
                ?: loadUnpublished(reviewId)

            // postValue is used because this runs off the main thread. When both sources return
            // null, observers still receive an empty HotelReview.
            _review.postValue(loadedReview ?: HotelReview())
        }
    }

    private fun loadUnpublished(reviewId: String): HotelReview? {
        // When there are no credentials or no access token, bearer stays null and no unpublished
        // request is made.
        val bearer = authenticationManager.getCredentialsSyncOrNull()?.accessToken?.let { accessToken ->
            "Bearer $accessToken"
        }
        return bearer?.let { b ->
            reviewClient.unpublishedReview(reviewId, b)
        }
    }

    // WithNavigation

    override val navigationEvents: LiveData<NavigationEvent>
        get() = navigationDelegate.navigationEvents

    override fun postNavigationEvent(event: NavigationEvent) {
        navigationDelegate.postNavigationEvent(event)
    }

    override fun pushNavigationEvent(event: NavigationEvent) {
        navigationDelegate.pushNavigationEvent(event)
    }

    // Actions

    fun reviewPictureClicked(review: HotelReview, position: Int) {
        // A review without a hotelUuid opens nothing.
        val hotelUuid = review.hotelUuid ?: return
        val pictures = review.external.media.map {
            MediaFullscreenItemWrapper(it, hotelUuid)
        }

        // position is passed through unchanged, and it indexes into pictures, which keeps the
        // order of external.media.
        pushNavigationEvent(ShowFullScreenPicturesEvent(pictures, position))
    }

    /**
     * Returns whether a navigation event was pushed. The result is false whenever
     * getWebViewEventIfNetworkAvailable returns null.
     */
    fun openReviewReportIfPossible(reviewId: String): Boolean {
        val event = NavigationEvents.getWebViewEventIfNetworkAvailable(
            reportContentManager.getReportReviewLink(reviewId)
        )

        return if (event != null) {
            pushNavigationEvent(event)
            true
        } else {
            false
        }
    }

    /**
     * Follows the same pattern as openReviewReportIfPossible, but with a fixed link.
     */
    fun openMilesAndMore(): Boolean {
        val event = NavigationEvents.getWebViewEventIfNetworkAvailable(
            "https://www.miles-and-more.com/de/de/earn/brivono/partner/travel/holiday-check/earn/basic-offer/brivono_earn_basic_01_45906.html"
        )

        return if (event != null) {
            pushNavigationEvent(event)
            true
        } else {
            false
        }
    }

    fun voteReviewHelpful() {
        val reviewId = this.reviewId
        val userId = authenticationManager.userUuid
        // If either id is missing, the user sees the generic error toast and no vote request is
        // sent.
        if (reviewId == null || userId == null) {
            CommonAppComponentHolder.get().context.let { context ->
                context.showShortToast(context.getString(R.string.error_title))
            }
            return
        }

        // The work is subscribed on IO and its results are observed on the main thread. The
        // subscription is added to disposables.
        voteHelpfulUseCase.voteHelpfulOnDetail(reviewId, userId)
            .runOnIo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reviewVoteResponse ->
                    review.value?.let { currentReview ->
                        currentReview.external.canVote = reviewVoteResponse.canVote
                        // The review already held by the LiveData is changed in place and then
                        // posted again so that observers are notified. If no review has loaded
                        // yet, the response is dropped.
                        currentReview.external.helpfulCount = reviewVoteResponse.helpfulCount
                        _review.postValue(currentReview)
                    }
                },
                {
                    CommonAppComponentHolder.get().context.let { context ->
                        context.showShortToast(context.getString(R.string.error_title))
                    }
                }
            )
            .addTo(disposables)
    }

    fun onWriteReviewClicked() {
        // Does nothing until a review with a hotelUuid has been loaded.
        review.value?.hotelUuid?.let { hotelUuid ->
            openActivity {
                AppNavigator.getReviewFunnelWebViewIntent(hotelUuid)
            }
        }
    }

    class ViewModelFactory(
        private val reviewClient: ReviewClient,
        private val authenticationManager: AuthenticationManager,
        private val voteHelpfulUseCase: VoteHelpfulUseCase
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only ReviewDetailViewModel receives the injected dependencies. Any other class falls
            // back to NewInstanceFactory's own creation.
            return if (modelClass === ReviewDetailViewModel::class.java) {
                ReviewDetailViewModel(reviewClient, authenticationManager, voteHelpfulUseCase) as T
            } else {
                super.create(modelClass)
            }
        }
    }
}
