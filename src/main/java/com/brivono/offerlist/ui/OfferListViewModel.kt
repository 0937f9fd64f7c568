/*
 * Drives the offer list screen for one hotel. It builds the starting filter settings, loads the
 * hotel and its offers on IO coroutines, and exposes the results through LiveData and a shared
 * flow. The repository's offer LiveData is a source of the MediatorLiveData viewState: each
 * loadOffers call turns the loading indicator on, and each emission from that source replaces the
 * items and turns it off. When any item is AVAILABLE, one delayed job reloads the offers after 30
 * minutes unless refresh() or onCleared cancels it first. Clicks become one-shot view events,
 * navigation events sent through the delegate, or tracker calls, and ad ranking tracking runs in
 * the background with its failures ignored.
 */
package com.brivono.offerlist.ui

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.brivono.common.AppConfig
import com.brivono.common.api.advertisement.NativeAdsService
import com.brivono.common.api.marketing.PromoDealsDomain
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.offer.isMobileRatesLabel
import com.brivono.common.auth.AuthStateHolder
import com.brivono.common.cache.TourOperatorsCache
import com.brivono.common.db_old_helper.ContentStorage
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.offer.PromotionType
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.tools.postUpdate
import com.brivono.common.ui.tools.update
import com.brivono.common.util.asLiveData
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.filter.utils.FilterMenuConfigurator
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.offerlist.data.OfferListRepository
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.data.model.OfferListItemState
import com.brivono.offerlist.tracking.OfferListTracker
import com.brivono.offerlist.ui.OfferListViewEvent.ShowBookingForm
import com.brivono.offerlist.ui.OfferListViewEvent.ShowCancellationOverlay
import com.brivono.offerlist.ui.OfferListViewEvent.ShowDetailsOverlay
import com.brivono.offerlist.ui.OfferListViewEvent.ShowFlightOverlay
import com.brivono.offerlist.ui.OfferListViewEvent.ShowOfferLabelOverlay
import com.brivono.offerlist.ui.OfferListViewEvent.ShowOfferShare
import com.brivono.offerlist.ui.OfferListViewEvent.ShowPriceDetailsOverlay
import com.brivono.offerlist.ui.OfferListViewEvent.ShowTransferOptions
import com.brivono.offerlist.ui.OfferListViewEvent.ShowTransferOverlay
import com.brivono.offerlist.ui.OfferListViewEvent.ShowWidgetWebViewBookingForm
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.tracking.common.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * hotelUuid, filter and promoSliderIndex are per-screen values. The rest are dependencies;
 * applicationContext and authStateHolder are used only while the object is being built.
 */
class OfferListViewModel(
    private val hotelUuid: String,
    private val filter: String?,
    private val promoSliderIndex: Int,
    private val offerListRepository: OfferListRepository,
    private val hotelSource: HotelSource,
    val appConfig: AppConfig,
    private val promoDealsDomain: PromoDealsDomain,
    private val nativeAdsService: NativeAdsService,
    applicationContext: Context,
    authStateHolder: AuthStateHolder,
) : DisposableViewModel(), WithNavigation, CoroutineScope {

    /**
     * Takes only the three per-screen values, so whatever implements it must supply the remaining
     * constructor dependencies itself.
     */
    interface Factory {
        fun create(
            hotelUuid: String,
            filter: String?,
            promoSliderIndex: Int,
        ): OfferListViewModel
    }

    /**
     * A getter, so it reads job again on each access. job is cancelled in onCleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private val navigationDelegate: WithNavigationBase = WithNavigationBase()

    /**
     * Lazy, so the tracker is only created on the first tracking call.
     */
    private val offerListTracker: OfferListTracker by lazy { OfferListTracker(Tracker.create("offerlist")) }

    val configurator = FilterMenuConfigurator.OfferFilter()
    /**
     * LiveEvent hands each event to the observer once, so a click is not replayed when the view
     * observes again.
     */
    val viewEvents = LiveEvent<OfferListViewEvent>()
    /**
     * Null or inactive means no timed refresh is pending; scheduleRefresh relies on this to avoid
     * starting a second timer.
     */
    private var refreshJob: Job? = null

    val viewState = MediatorLiveData<OfferListViewState>()
    val hotelLiveData = MutableLiveData<Hotel>()
    val authState = authStateHolder.observableState.asLiveData(disposables)
    val transferOptions = offerListRepository.getTransferOptionsLiveData()

    /**
     * A SupervisorJob, so one failing child does not cancel its siblings.
     */
    private val job = SupervisorJob()

    private val privateProfileDataRepository = ProfileComponentHolder.profileComponent.privateProfileRepository
    val profileState = privateProfileDataRepository.observablePrivateProfileState.asLiveData(disposables)

    private val _clubState = MutableSharedFlow<ClubPointViewState>()
    val clubState = _clubState.asSharedFlow()

    /**
     * Falls back to 0 when there is no state yet or no items in it.
     */
    val itemCount: Long
        get() = viewState.value?.offerListItems?.size?.toLong() ?: 0

    init {
        // The result is only used when the settings are parsed from the filter string.
        val manager = TourOperatorsCache.instance.getInfo(applicationContext, null)

        // An index above -1 means the screen was opened from a promo slider. With 0, for example,
        // a reset copy of the latest settings gets that promo deal's filters. With -1, the filter
        // string is parsed, or the latest settings are used.
        val filterSettings = if (promoSliderIndex > -1) {
            FilterSettings.reset(FilterSettings.copyFromLatest()).also {
                promoDealsDomain.mapPromoDealSearchFilters(it, promoSliderIndex)
            }
        } else {
            FilterSettings.fromFilterStringOrLatest(appConfig, filter, manager)
        }

        // setValue runs synchronously and must be called on the main thread. The vacancy pilot
        // toggle starts out true only for the HOTELS travel type.
        viewState.value = OfferListViewState(
            filterSettings = filterSettings,
            toggleVacancyPilot = filterSettings.travelTypeKey == TravelTypeKey.HOTELS,
            promoSliderIndex = promoSliderIndex
        )
        val offerListLiveData = offerListRepository.getOfferListLiveData()
        // Every emission replaces the whole item list and hides the loading indicator, whichever
        // request produced it.
        viewState.addSource(offerListLiveData) { offerListItems ->
            if (offerListItems.any { it.state == OfferListItemState.AVAILABLE }) {
                scheduleRefresh()
            }
            viewState.update {
                this.offerListItems = offerListItems
                showLoadingIndicator = false
            }
        }

        // Runs last, so viewState already holds the filter settings that refresh and
        // scheduleRefresh read later.
        load(hotelUuid, filterSettings)
    }

    /**
     * Cancels the pending timer. A new one starts when the next list containing an AVAILABLE item
     * arrives. Nothing is loaded while filterSettings is null.
     */
    fun refresh() {
        refreshJob?.cancel()
        refreshJob = null
        viewState.value?.filterSettings?.let {
            loadOffers(it)
        }
    }

    /**
     * Returns the Job so the caller can cancel it, for example when a row is recycled.
     */
    fun fetchClubPointsForOffer(item: OfferListItem, position: Int, isClubMember: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Skips the request when points are already stored on the item or the user is not a
            // club member.
            if (item.clubPoints != null || !isClubMember) {
                return@launch
            }
            val clubPoints = offerListRepository.getClubPointsForOffer(item.offerId)
            // A null result leaves item.clubPoints null, so a later call asks again. A result of 0
            // is stored but never emitted.
            if (clubPoints != null) {
                item.clubPoints = clubPoints
            }
            if (clubPoints != null && clubPoints > 0) {
                // Emits the position so the UI can rebind just that row with the updated item.
                _clubState.emit(ClubPointViewState(position, item))
            }
        }
    }

    /**
     * The click is tracked even when NavigationEvents returns no event and the method returns
     * false.
     */
    fun onClubDetailsCtaClick(): Boolean {
        trackOnClubDetailsCtaClick()
        return NavigationEvents.openClubDetails()?.let {
            pushNavigationEvent(it)
            true
        } ?: false
    }

    private fun load(
        hotelUuid: String,
        filterSettings: FilterSettings
    ) {
        // Runs on IO, so the hotel is delivered with postValue. Offers are requested even when no
        // hotel is found.
        viewModelScope.launch(Dispatchers.IO) {
            hotelSource.loadPreferLocal(hotelUuid)?.hotel?.also {
                hotelLiveData.postValue(it)
                offerListRepository.setTrackedHotel(it)
            }
            loadOffers(filterSettings)
        }
    }

    /**
     * Clears the repository's data and cancels both this model's own job and the refresh timer.
     */
    override fun onCleared() {
        offerListRepository.clear()
        job.cancel()
        refreshJob?.cancel()
    }

    fun onFilterBarClicked() {
        viewEvents.value = OfferListViewEvent.OpenSearchMenu
    }

    fun onEmptyButtonClicked() {
        onFilterBarClicked()
    }

    /**
     * The tracker receives the current hotel, which is null until load has posted it.
     */
    fun onVacancyCheckClicked(item: OfferListItem, index: Int) {
        offerListTracker.vacancyButtonClicked(item.offer, hotelLiveData.value, index)
        offerListRepository.performVacancyCheck(item, index)
    }

    /**
     * Clears toggleVacancyPilot so the automatic check does not fire again for the same toggle.
     * Only the first three items are considered, each keeping its list index. For example, with
     * states [INITIAL, AVAILABLE, INITIAL, INITIAL], items 0 and 2 are checked and item 3 is not.
     */
    fun onAutoVacancyCheck(offerListItems: List<OfferListItem>) {
        viewState.update { toggleVacancyPilot = false }
        offerListItems.take(3).mapIndexed { index, offerListItem ->
            offerListItem to index
        }.filter {
            it.first.state == OfferListItemState.INITIAL
        }.also {
            if (it.isNotEmpty()) {
                offerListRepository.performAutoVacancyPilot(it)
            }
        }
    }

    /**
     * Pairs each RECOMMENDED, DEAL or SPONSORED item with its index in the full list. Only the
     * INITIAL ones are sent, and the repository is not called when none remain.
     */
    fun onPromotedOffersFound(offerListItems: List<OfferListItem>) {
        offerListItems.mapIndexedNotNull { index, offerListItem ->
            when (offerListItem.offerHighlight.type) {
                PromotionType.RECOMMENDED, PromotionType.DEAL, PromotionType.SPONSORED -> offerListItem to index
                else -> null
            }
        }.filter {
            it.first.state == OfferListItemState.INITIAL
        }.also {
            if (it.isNotEmpty()) {
                offerListRepository.performAutoVacancyOnPromotedOffers(it)
            }
        }
    }

    /**
     * The ad click is tracked asynchronously before the event is set. Widget bookings receive the
     * index; other bookings receive the cached club points.
     */
    fun onOfferBookingClicked(item: OfferListItem, index: Int) {
        trackAdRankingClick(item)
        if (item.isWidgetBooking) {
            viewEvents.value = ShowWidgetWebViewBookingForm(
                item.offer,
                item.offerHighlight,
                hotelLiveData.value,
                index
            )
        } else {
            viewEvents.value = ShowBookingForm(
                item.offer,
                item.offerHighlight,
                hotelLiveData.value,
                item.clubPoints
            )
        }
    }

    /**
     * Passes no club points, unlike the booking from the main list.
     */
    fun onTransferOptionBookingClicked(item: OfferListItem) {
        viewEvents.value = ShowBookingForm(
            item.offer,
            item.offerHighlight,
            hotelLiveData.value
        )
    }

    fun onTransferUpgradeSelected(item: OfferListItem) {
        offerListTracker.trackTransferUpgradeSelected(item.offer)
    }

    fun openWidgetBookingWebView(url: String, hotel: Hotel?): Boolean {
        // Uses an empty name when there is no hotel. Returns false when the helper gives no event.
        val hotelName = hotel?.name ?: ""
        return NavigationEvents.getWebViewEventIfNetworkAvailable(
            url,
            hotelName
        )?.let {
            pushNavigationEvent(it)
            true
        } ?: false
    }

    fun onTransferButtonClicked(item: OfferListItem, index: Int) {
        viewEvents.value = ShowTransferOptions(
            item.offer,
            hotelLiveData.value,
            index
        )
    }

    /**
     * Runs on viewModelScope's default dispatcher. The index may be null.
     */
    fun requestTransferUpgrades(offerId: UUID, index: Int?) {
        viewModelScope.launch {
            offerListRepository.requestAlternativeOffers(offerId, index)
        }
    }

    fun onOfferTransferInfoClicked() {
        viewEvents.value = ShowTransferOverlay
    }

    fun onOfferDetailsClicked(item: OfferListItem) {
        viewEvents.value = ShowDetailsOverlay(item.offer, hotelLiveData.value)
    }

    fun onOfferFlightClicked(item: OfferListItem) {
        viewEvents.value = ShowFlightOverlay(item.offer, hotelLiveData.value)
    }

    fun onOfferCancellationClicked(item: OfferListItem) {
        viewEvents.value = ShowCancellationOverlay(item.offer, hotelLiveData.value)
    }

    fun onOfferPriceDetailsClicked(item: OfferListItem) {
        viewEvents.value = ShowPriceDetailsOverlay(item, hotelLiveData.value)
    }

    fun onOfferShareClicked(offer: Offer, index: Int) {
        // The share URL must be fetched before the tracker call and the event, because both need
        // it.
        viewModelScope.launch {
            val offerShareUrl = offerListRepository.getOfferShareUrl(offer.offerId)
            offerListTracker.offerShareClicked(offer, offerShareUrl, hotelLiveData.value, index)
            viewEvents.postValue(ShowOfferShare(offer, offerShareUrl, index, hotelLiveData.value))
        }
    }

    fun onOfferLabelClicked(offerLabel: OfferLabel) {
        // Mobile-rates labels open no overlay.
        if (!offerLabel.isMobileRatesLabel()) {
            viewEvents.value = ShowOfferLabelOverlay(offerLabel)
        }
    }

    /**
     * Clears the items right away so offers for the old settings are not shown. The vacancy pilot
     * toggle is recomputed from the new travel type.
     */
    fun onSearchSettingsChanged(filterSettings: FilterSettings?) {
        viewState.update {
            this.filterSettings = filterSettings
            toggleVacancyPilot = filterSettings?.travelTypeKey == TravelTypeKey.HOTELS
            offerListItems = ArrayList()
        }
        // With null settings the list stays empty and nothing is loaded. Otherwise the setting is
        // saved in a separate coroutine while the offers are requested.
        filterSettings?.also {
            viewModelScope.launch {
                ContentStorage.addHotelSearchSetting(hotelUuid, it)
            }
            loadOffers(filterSettings)
        }
    }

    fun getOfferListItem(offerId: UUID): OfferListItem? {
        return offerListRepository.getOfferListItem(offerId)
    }

    fun loadPersonalVoucherStatus() {
        viewModelScope.launch {
            offerListRepository.requestPersonalVoucherStatus()
        }
    }

    /**
     * The ad impression is tracked asynchronously alongside the tracker call.
     */
    fun onOfferInView(offerListItem: OfferListItem, position: Int) {
        trackAdRankingImpression(offerListItem)
        offerListTracker.trackOfferInView(offerListItem.offer, offerListItem.offerHighlight, hotelLiveData.value, position)
    }

    private fun scheduleRefresh() {
        // A new timer starts only when none exists or the previous one has finished.
        if (refreshJob == null || (refreshJob?.isActive == false)) {
            refreshJob = viewModelScope.launch(Dispatchers.IO) {
                // offers are reloaded once they are 30 minutes old
                delay(1_800_000L)
                offerListTracker.trackOfferlistTimeout(hotelLiveData.value)
                viewState.value?.filterSettings?.let {
                    loadOffers(it)
                }
                // Cleared after the reload request, so a later AVAILABLE emission can schedule the
                // next timer.
                refreshJob = null
            }
        }
    }

    /**
     * postUpdate is used because this is called from IO coroutines as well as the main thread. The
     * loading indicator is hidden again by the viewState source.
     */
    private fun loadOffers(filterSettings: FilterSettings) {
        viewState.postUpdate {
            showLoadingIndicator = true
        }
        offerListRepository.requestOfferList(hotelUuid, filterSettings)
    }

    private fun trackAdRankingImpression(item: OfferListItem) {
        viewModelScope.launch {
            // Stops without a request when the highlight has no ad reporting data or impression
            // URL.
            val impressionUrl = item.offerHighlight.reportingKevel?.impressionURL ?: return@launch
            try {
                nativeAdsService.trackAdRankingOfferImpression(impressionUrl)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Throwable) {
                // ad tracking failures are ignored
            }
        }
    }

    private fun trackAdRankingClick(item: OfferListItem) {
        viewModelScope.launch {
            // Same pattern as the impression tracking, using the click URL.
            val clickUrl = item.offerHighlight.reportingKevel?.clickURL ?: return@launch
            try {
                nativeAdsService.trackAdRankingOfferClick(clickUrl)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Throwable) {
                // ad tracking failures are ignored
            }
        }
    }

    fun trackOnLoyaltyBannerInView() {
        offerListTracker.trackClubBannerInView()
    }

    fun trackOnClubDetailsCtaClick() {
        offerListTracker.trackClubBannerClicked()
    }

    /**
     * Navigation is forwarded to the delegate, which holds the event stream that all three members
     * share.
     */
    override val navigationEvents get() = navigationDelegate.navigationEvents

    override fun postNavigationEvent(navigationEvent: NavigationEvent) {
        navigationDelegate.postNavigationEvent(navigationEvent)
    }

    override fun pushNavigationEvent(navigationEvent: NavigationEvent) {
        navigationDelegate.pushNavigationEvent(navigationEvent)
    }
}
