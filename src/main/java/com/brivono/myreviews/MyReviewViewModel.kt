/*
 * Loads one review and its hotel for display, and turns picture taps and an offer button into
 * navigation events. init binds the review id and starts an IO coroutine. That coroutine tries the
 * published review first, falls back to the unpublished one when credentials exist, and then
 * starts a second coroutine for the hotel if the review names one. Results reach observers through
 * the review and hotel LiveData.
 */
package com.brivono.myreviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.review.api.ReviewClient
import com.brivono.common.ui.images.MediaFullscreenItemWrapper
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.events.ShowFullScreenPicturesEvent
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.tracking.common.Tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("WeakerAccess")
class MyReviewViewModel(
    private val reviewClient: ReviewClient,
    private val hotelSource: HotelSource,
    private val authenticationManager: AuthenticationManager
) : ViewModel(), WithNavigation {
    private var reviewId: String? = null

    private val navigationDelegate = WithNavigationBase()

    private val _review = MutableLiveData<HotelReview>()
    val review: LiveData<HotelReview> = _review
    private val _hotel = MutableLiveData<Hotel>()
    val hotel: LiveData<Hotel> = _hotel

    /**
     * Repeated calls with the same id do nothing, so a recreated view can call init again without
     * a second load. A different id throws IllegalStateException.
     */
    fun init(reviewId: String) {
        val currentReviewId = this.reviewId
        when {
            currentReviewId == null -> {
                this.reviewId = reviewId
                startLoadingReview(reviewId)
            }
            currentReviewId != reviewId -> throw IllegalStateException("Cannot load review $reviewId, already loading $currentReviewId")
        }
    }

    /**
     * Fills both LiveData with default objects without any request. It leaves reviewId null, so a
     * later init still loads.
     */
    fun initEmpty() {
        _review.value = HotelReview()
        _hotel.value = Hotel()
    }

    private fun startLoadingReview(reviewId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null published result falls through to the authenticated lookup. postValue is
            // needed because this runs on an IO thread.
            val review = reviewClient.reviewWithCommunityData(reviewId) ?: loadUnpublished(reviewId)
            // Observers always get a value, an empty review when both lookups return null. In that
            // case the hotel load is skipped because there is no hotel id.
            _review.postValue(review ?: HotelReview())
            val hotelId = review?.hotel?.id

            if (hotelId != null)
                startLoadingHotel(hotelId)
        }
    }

    /**
     * Returns null without a request when no credentials are available; otherwise the token is
     * sent as a Bearer authorization header.
     */
    private fun loadUnpublished(reviewId: String): HotelReview? {
        val accessToken = authenticationManager.getCredentialsSyncOrNull()?.accessToken
        return if (accessToken == null) {
            null
        } else {
            val authHeader = "Bearer $accessToken"
            reviewClient.unpublishedReview(reviewId, authHeader)
        }
    }

    private fun startLoadingHotel(hotelId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val hotel = hotelSource.loadPreferLocal(hotelId)?.hotel
            // When no hotel is found nothing is posted, so hotel keeps its earlier value, for
            // example the one from initEmpty.
            if (hotel != null) {
                _hotel.postValue(hotel)
            }
        }
    }

    fun reviewPictureClicked(review: HotelReview, position: Int) {
        val hotelUuid = review.hotelUuid
        // Without a hotel UUID the tap is ignored. Otherwise every media item is wrapped, and
        // position selects the starting picture in that list.
        if (hotelUuid != null) {
            val picturesWrapper =
                review.external.media.map { MediaFullscreenItemWrapper(it, hotelUuid) }

            pushNavigationEvent(ShowFullScreenPicturesEvent(picturesWrapper, position))
        }
    }

    fun openMilesAndMore(tracker: Tracker): Boolean {
        // The event is tracked before the network check, so it is recorded even when nothing
        // opens. The method returns true only if an event was pushed.
        tracker.trackEvent("milesAndMoreC2aClicked")

        val intentEvent = NavigationEvents.getWebViewEventIfNetworkAvailable(
            "https://www.miles-and-more.com/de/de/earn/brivono/partner/travel/holiday-check/earn/basic-offer/brivono_earn_basic_01_45906.html"
        )

        return intentEvent?.let { pushNavigationEvent(it); true } ?: false
    }

    class ViewModelFactory(
        private val reviewClient: ReviewClient,
        private val hotelSource: HotelSource,
        private val authenticationManager: AuthenticationManager
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            when (modelClass) {
                // Only this view model is built with the injected dependencies; any other class
                // goes to the default no-argument factory.
                MyReviewViewModel::class.java -> MyReviewViewModel(
                    reviewClient,
                    hotelSource,
                    authenticationManager
                ) as T
                else -> super.create(modelClass)
            }
    }

    override val navigationEvents get() = navigationDelegate.navigationEvents
    override fun postNavigationEvent(event: NavigationEvent) =
        navigationDelegate.postNavigationEvent(event)

    override fun pushNavigationEvent(event: NavigationEvent) =
        navigationDelegate.pushNavigationEvent(event)
}
