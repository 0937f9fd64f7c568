/*
 * Drives a paged list of reviews for one hotel. A reduction system owns the list state: it loads
 * more pages as rows near the end are bound, and it reloads when new parameters are given. Sort
 * and filter choices are stored in app settings and folded into pending search parameters. Those
 * are applied only when the side menu reports CLOSED and they differ from the loaded state's
 * parameters, or at once when the footer resets the filter. The hotel is loaded once at start, and
 * navigation events are pushed for dialogs, details, pictures and web pages.
 */
package com.brivono.review.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brivono.common.api.media.Medium
import com.brivono.common.api.params.ReviewLanguageSet
import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.report.ReportContentManager
import com.brivono.common.review.api.params.ReviewFilterOptions
import com.brivono.common.setting.AppSettings
import com.brivono.common.ui.images.MediaFullscreenItemWrapper
import com.brivono.common.ui.navigationmenu.SideMenuControl
import com.brivono.common.ui.navigationmenu.SideMenuControlBase
import com.brivono.common.ui.navigationmenu.SideMenuState
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.events.ShowFullScreenPicturesEvent
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.common.ui.tools.observeForeverNotNull
import com.brivono.common.util.addTo
import com.brivono.common.util.asLiveData
import com.brivono.common.util.postInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.review.channel.di.ReviewChannelComponentHolder
import com.brivono.review.channel.dialog.ReviewArchivedFilterDialogFragment
import com.brivono.review.channel.dialog.ReviewFilterDialogFragment
import com.brivono.review.channel.dialog.ReviewSortDialogFragment
import com.brivono.review.channel.navigation.ShowReviewDetailEvent
import com.brivono.review.channel.reducer.ReviewListParams
import com.brivono.review.channel.reducer.ReviewListReductionSystem
import com.brivono.review.channel.reducer.ReviewListState

class ReviewListViewModel(
        hotelSource: HotelSource,
        private val initialSearch: ReviewListParams,
        authenticationManager: AuthenticationManager
) : DisposableViewModel(), WithNavigation by WithNavigationBase(), SideMenuControl by SideMenuControlBase() {

    companion object {
        /**
         * Rows before the end of the loaded items at which binding triggers the next page; with 20
         * items, 20 - 4 = 16, so binding index 17, 18 or 19 loads more.
         */
        private const val LOAD_MORE_THRESHOLD = 4
    }

    val userUuid = authenticationManager.userUuid
    private val settings: AppSettings = CommonAppComponentHolder.get().appSettings
    private val reportContentManager: ReportContentManager = CommonAppComponentHolder.get().reportContentManager

    /**
     * Holds the pending search parameters, which may run ahead of those the loaded list was built
     * with until a reload applies them.
     */
    private val _nextSearchObservable = MutableLiveData(initialSearch)
    private val reductionSystem: ReviewListReductionSystem =
            ReviewListReductionSystem(
                    reviewListStateReducer = ReviewChannelComponentHolder.reviewChannelComponent.reviewListStateReducer,
                    initialListParams = initialSearch
            )
    private val _hotel = MutableLiveData<Hotel>()
    val hotel: LiveData<Hotel> = _hotel
    val nextSearchObservable: LiveData<ReviewListParams> = _nextSearchObservable

    private val _titleState = MutableLiveData<TitleState>()
    val titleState: LiveData<TitleState> = _titleState
    val listState: LiveData<ReviewListState> =
            reductionSystem.state.asLiveData(disposables)

    /**
     * Falls back to the initial search when the LiveData has no value; setting it only publishes
     * the new parameters and starts no load.
     */
    private var nextSearch: ReviewListParams
        get() = _nextSearchObservable.value ?: initialSearch
        set(value) {
            _nextSearchObservable.value = value
        }

    /**
     * Reads the current value of the state stream and throws if it has none.
     */
    private val currentState: ReviewListState
        get() = reductionSystem.state.value!!

    /**
     * The first page load starts at construction; the side menu observer uses observeForever, so
     * it is not bound to any lifecycle.
     */
    init {
        reductionSystem.loadMore()

        hotelSource.loadHotelRx(initialSearch.hotelId)
                .map(HotelSource.HotelData::hotel)
                .postInto(_hotel)
                .addTo(disposables)

        getSideMenuState().observeForeverNotNull(this::sideMenuStateChanged)
    }

    /**
     * Called with each bound row index; loads the next page only when the state allows it and the
     * index lies within the last LOAD_MORE_THRESHOLD items.
     */
    fun boundIndex(index: Int) {
        if (shouldLoadMore(index)) {
            reductionSystem.loadMore()
        }
    }

    fun onWriteReviewClicked() {
        openActivity {
            AppNavigator.getReviewFunnelWebViewIntent(nextSearch.hotelId)
        }
    }

    private fun shouldLoadMore(requestedIndex: Int) = currentState.canLoadMore() && inLoadMoreThreshold(requestedIndex)

    private fun inLoadMoreThreshold(requestedIndex: Int) =
            currentState.itemsCount() - LOAD_MORE_THRESHOLD < requestedIndex

    /**
     * Reloads only when the pending parameters differ from those of the loaded state, so closing
     * the menu without changes keeps the list as it is.
     */
    private fun reloadIfSettingsChanged() {
        if (nextSearch != currentState.loadParams())
            reload()
    }

    private fun reload() {
        reductionSystem.reload(nextSearch)
    }

    /**
     * Saves the sort as the new default and updates the pending search; the list reloads later,
     * when the side menu closes.
     */
    fun sortChanged(newSort: ReviewSortKey) {
        settings.reviewSortKey = newSort
        nextSearch = nextSearch.copy(sort = newSort)
    }

    /**
     * Keeps the current archived flag and replaces only the language set.
     */
    fun languageFilterChanged(reviewLanguageSet: ReviewLanguageSet) {
        filtersChanged(ReviewFilterOptions(reviewLanguageSet, nextSearch.filterOptions.isShowArchived))
    }

    fun applyDefaultLanguageFilter() {
        languageFilterChanged(settings.reviewFilterDefault)
    }

    fun archivedFilterChanged(selectedArchived: Boolean) {
        filtersChanged(ReviewFilterOptions(nextSearch.filterOptions.languageSet, selectedArchived))
    }

    /**
     * Persists both filter parts to settings and updates the pending search without reloading.
     */
    private fun filtersChanged(newFilterOptions: ReviewFilterOptions) {
        settings.reviewFilter = newFilterOptions.languageSet
        settings.isShowArchivedReviews = newFilterOptions.isShowArchived
        nextSearch = nextSearch.copy(filterOptions = newFilterOptions)
    }

    /**
     * Navigates by the review's position in the loaded items; a review not found there gives -1
     * and is ignored.
     */
    fun showReviewDetails(review: HotelReview) {
        val index = currentState.items().indexOf(review)
        if (index >= 0) {
            postNavigationEvent(ShowReviewDetailEvent(index))
        }
    }

    fun reviewPictureClicked(review: HotelReview, picture: Medium) {
        // A picture missing from the review's media gives -1, which is raised to 0 so the viewer
        // opens at the first picture.
        val shownIndex = review.external.media.indexOf(picture).coerceAtLeast(0)
        val media: List<MediaFullscreenItemWrapper> =
                review.external.media.map { MediaFullscreenItemWrapper(it, initialSearch.hotelId) }
        pushNavigationEvent(ShowFullScreenPicturesEvent(media = ArrayList(media), startIndex = shownIndex))
    }

    fun footerClicked() {
        resetFilter()
    }

    /**
     * Unlike the other filter changes, a reset reloads at once instead of waiting for the side
     * menu to close.
     */
    private fun resetFilter() {
        filtersChanged(filterToReset())
        reload()
    }

    /**
     * A language set built from null, with archived reviews shown.
     */
    private fun filterToReset() = ReviewFilterOptions(ReviewLanguageSet(null), true)

    /**
     * Only CLOSED triggers the check, which applies choices made while the menu was open.
     */
    internal fun sideMenuStateChanged(state: SideMenuState) {
        if (state == SideMenuState.CLOSED) {
            reloadIfSettingsChanged()
        }
    }

    /**
     * Each dialog opens with the value stored in settings, not the one in the pending search.
     */
    fun changeSortFilter() {
        pushNavigationEvent(ReviewSortDialogFragment.navigationEvent(settings.reviewSortKey))
    }

    fun changeLanguageFilter() {
        pushNavigationEvent(ReviewFilterDialogFragment.navigationEvent(settings.reviewFilter))
    }

    fun changeArchivedFilter() {
        pushNavigationEvent(ReviewArchivedFilterDialogFragment.navigationEvent(settings.isShowArchivedReviews))
    }


    fun detailsResumed() {
        disableSideMenu()
    }


    fun listResumed() {
        enableSideMenu()
        _titleState.value = TitleState.StateList
    }


    /**
     * The title shows the given position against the total count reported by the loaded state.
     */
    fun detailedReviewShown(position: Int) {
        _titleState.value = TitleState.StateDetails(position, currentState.totalItemsCount())
    }

    /**
     * Returns whether an event was pushed; when the helper returns no event (its name ties this to
     * network availability), nothing is shown and false is returned.
     */
    fun openReviewReportIfPossible(reviewId: String): Boolean {
        val webViewEvent = NavigationEvents.getWebViewEventIfNetworkAvailable(
                reportContentManager.getReportReviewLink(reviewId)
        )
        if (webViewEvent != null) {
            pushNavigationEvent(webViewEvent)
            return true
        } else {
            return false
        }
    }

    /**
     * Follows the same pattern as the report link, for a fixed external page.
     */
    fun openMilesAndMore(): Boolean {
        val webViewEvent = NavigationEvents.getWebViewEventIfNetworkAvailable(
            "https://www.miles-and-more.com/de/de/earn/brivono/partner/travel/holiday-check/earn/basic-offer/brivono_earn_basic_01_45906.html"
        )
        if (webViewEvent != null) {
            pushNavigationEvent(webViewEvent)
            return true
        } else {
            return false
        }
    }

    /**
     * Voting needs a user UUID; without one the call does nothing.
     */
    fun voteReviewHelpful(reviewId: String) {
        userUuid?.let {
            reductionSystem.voteHelpful(reviewId, it)
        }
    }

    /**
     * Title modes: the plain list, or a detail page with its position and the total.
     */
    sealed class TitleState {
        object StateList : TitleState()
        class StateDetails(val position: Int, val total: Int) : TitleState()
    }
}
