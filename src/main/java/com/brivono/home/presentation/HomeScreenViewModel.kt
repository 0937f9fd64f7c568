/*
 * Drives the home screen by loading top destinations, up to four promo-deal sliders, last-seen
 * hotels, recent searches and recommended hotels, and exposing each as LiveData of a loading
 * state. viewStarted launches the destination and promo-deal refreshes as separate coroutines,
 * then calls the last-seen, last-search and recommendation refreshes in sequence inside one
 * coroutine. Most hotel, destination and search click handlers first send a tracker event, then
 * push a navigation event through the delegated WithNavigation. Favorite toggles go through one
 * shared interactor. The downloaded hero image is written to app storage under a
 * screen-size-specific name, and getBackupFile builds the path from that same name.
 */
package com.brivono.home.presentation

import android.app.Application
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivono.common.AppConfig
import com.brivono.common.api.destinations.TopDestinationsRepository
import com.brivono.common.api.marketing.PromoDealsDomain
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.data.config.WebConfigManager
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hotel.share.HotelShareBuilder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.model.LoadingState
import com.brivono.common.model.ObservableLoadingState
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.setting.HistorySettings
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.ui.navigator.handlers.openDialogFragment
import com.brivono.common.util.TAG
import com.brivono.common.util.asLiveData
import com.brivono.common.viewmodel.DisposableAndroidViewModel
import com.brivono.favorites.FavoritesLoginOverlayDialogFragment
import com.brivono.favorites.di.FavoritesComponentHolder
import com.brivono.home.history.LastSearchSource
import com.brivono.home.history.api.LastSearch
import com.brivono.home.hotels.FavoriteHotelsInteractor
import com.brivono.home.hotels.LastSeenHotelsSource
import com.brivono.home.hotels.ObservableHotelWithFavoriteList
import com.brivono.home.hotels.ObservablePromoHotelWithFavoriteList
import com.brivono.home.hotels.PromoDealHotelsSource
import com.brivono.home.hotels.PromoHotels
import com.brivono.home.hotels.RecommendedHotelsHcSource
import com.brivono.home.marketing.model.PromoHotel
import com.brivono.home.tracking.HomeScreenTracker
import com.brivono.tracking.common.Tracker
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Data sources come in through the constructor, and the navigation members come from delegation to
 * WithNavigationBase. The holders below all share this ViewModel's disposables container.
 */
@Suppress("Unused")
class HomeScreenViewModel(
    application: Application,
    private val recommendedHotelsSource: RecommendedHotelsHcSource,
    private val topDestinationsRepository: TopDestinationsRepository,
    private val lastSeenHotelsSource: LastSeenHotelsSource,
    private val lastSearchSource: LastSearchSource,
    private val hotelShareBuilder: HotelShareBuilder,
    private val promoDealHotelsSource: PromoDealHotelsSource,
    private val promoDealsDomain: PromoDealsDomain,
    private val appConfig: AppConfig,
) : DisposableAndroidViewModel(application = application), WithNavigation by WithNavigationBase() {

    /**
     * Read once at construction. It chooses the phone or tablet variant of the hero URL, banner
     * URL, stored file name and backup file.
     */
    private val isPhoneScreenSize = CommonAppComponentHolder.get().isPhoneScreenSize()

    /**
     * Lazy, so the web config manager is fetched from the component only when a hero or banner URL
     * is first requested.
     */
    private val webConfigManager: WebConfigManager by lazy { CommonAppComponentHolder.get().webConfigManager }

    private val historySettings: HistorySettings = CommonAppComponentHolder.get().appSettings.historySettings
    private val tracker by lazy { HomeScreenTracker(Tracker.create("home")) }

    private val favoritesRepository = FavoritesComponentHolder.favoritesComponent.favoritesRepository
    /**
     * Gets the same disposables container as the list holders below. It is the single place where
     * favorites are toggled, whichever list the hotel came from.
     */
    private val favoriteHotelsInteractor = FavoriteHotelsInteractor(favoritesRepository, disposables)

    private val _topDestinationsState = MutableLiveData<LoadingState<List<TopDestinationItem>>>()
    val topDestinationsState: LiveData<LoadingState<List<TopDestinationItem>>> get() = _topDestinationsState

    /**
     * Each promo holder loads one fixed slider index, 0 to 3 for holders 1 to 4. Its loader only
     * runs when refreshPromoDeals calls refresh, after the source has been given the slider list.
     */
    private val _promoHotelSliderHolder1 = ObservablePromoHotelWithFavoriteList(disposables, favoritesRepository) {
        withPromoHotelsTracking(promoDealHotelsSource.load(0))
    }
    /**
     * This getter runs on every access, so each read calls asLiveData again rather than returning
     * one stored instance.
     */
    val promoHotelSlider1: LiveData<LoadingState<PromoHotels>>
        get() = _promoHotelSliderHolder1.hotelsState.asLiveData(disposables)

    private val _promoHotelSliderHolder2 = ObservablePromoHotelWithFavoriteList(disposables, favoritesRepository) {
        withPromoHotelsTracking(promoDealHotelsSource.load(1))
    }
    val promoHotelSlider2: LiveData<LoadingState<PromoHotels>>
        get() = _promoHotelSliderHolder2.hotelsState.asLiveData(disposables)

    private val _promoHotelSliderHolder3 = ObservablePromoHotelWithFavoriteList(disposables, favoritesRepository) {
        withPromoHotelsTracking(promoDealHotelsSource.load(2))
    }
    val promoHotelSlider3: LiveData<LoadingState<PromoHotels>>
        get() = _promoHotelSliderHolder3.hotelsState.asLiveData(disposables)

    private val _promoHotelSliderHolder4 = ObservablePromoHotelWithFavoriteList(disposables, favoritesRepository) {
        withPromoHotelsTracking(promoDealHotelsSource.load(3))
    }
    val promoHotelSlider4: LiveData<LoadingState<PromoHotels>>
        get() = _promoHotelSliderHolder4.hotelsState.asLiveData(disposables)

    private val lastSeenHolder = ObservableHotelWithFavoriteList(disposables, favoritesRepository) {
        withLastSeenTracking(lastSeenHotelsSource.load())
    }
    /**
     * Unlike the promo slider properties, these LiveData values are created once, when the
     * ViewModel is built.
     */
    val lastSeenHotelsState = lastSeenHolder.hotelsState.asLiveData(disposables)

    private val recommendedHolder = ObservableHotelWithFavoriteList(disposables, favoritesRepository) {
        withRecommendationsTracking(recommendedHotelsSource.load())
    }
    val recommendedHotelsState = recommendedHolder.hotelsState.asLiveData(disposables)

    private val lastSearchesHolder = ObservableLoadingState(disposables) {
        lastSearchSource.load()
    }
    val lastSearches = lastSearchesHolder.observableState.asLiveData(disposables)

    /**
     * The first two refreshes each start their own coroutine and return at once. The three
     * suspending refreshes are called one after another in a single coroutine, so recommendations
     * are requested only after the last-searches call returns.
     */
    fun viewStarted() {
        refreshTopDestinations()
        refreshPromoDeals()
        viewModelScope.launch {
            refreshLastSeenHotels()
            refreshLastSearches()
            refreshRecommendedHotels()
        }
    }

    private fun refreshTopDestinations() {
        // Loading is posted before the coroutine starts, so the UI can show progress straight
        // away. postValue delivers the value to observers on the main thread later.
        _topDestinationsState.postValue(LoadingState.Loading())
        viewModelScope.launch {
            val state = topDestinationsRepository.fetchDestinations("app/home")
            // Any non-Ready result, such as an error, is forwarded unchanged and the offer lookups
            // are skipped.
            if (state !is LoadingState.Ready) {
                _topDestinationsState.postValue(state)
                return@launch
            }

            // Show the destinations right away, then again once their offers are loaded
            _topDestinationsState.postValue(state)

            // Offers are fetched one destination at a time, in list order. For example, with five
            // destinations there are five sequential fetchOffer calls before the second Ready is
            // posted, and FilterSettings.copyFromLatest() is evaluated once per item.
            val destinationsWithOffers = state.data.map { item ->
                item.copy(
                    cheapestOffer = topDestinationsRepository.fetchOffer(item.uuid, FilterSettings.copyFromLatest()),
                )
            }

            // Replaces the earlier Ready state with the same items in the same order, each now
            // carrying its cheapest offer.
            _topDestinationsState.postValue(LoadingState.Ready(destinationsWithOffers))
        }
    }

    fun retryLoadingTopDestinations() {
        refreshTopDestinations()
    }

    private fun refreshPromoDeals() {
        // Called on the caller's thread before the IO coroutine starts.
        promoDealsDomain.updatePromoDealCampaigns()

        // Runs on the IO dispatcher. An empty slider list returns early, so every holder keeps
        // whatever state it already had.
        viewModelScope.launch(Dispatchers.IO) {
            promoDealsDomain.getPromoHotelSliders().let { sliders ->
                if (sliders.isEmpty()) return@launch
                // Assigned before any holder is refreshed, so the holders load only after the
                // source holds the new slider list.
                promoDealHotelsSource.promoHotelSliders = sliders
                // Only the first four sliders have a holder
                sliders.mapIndexed { index, _ ->
                    when (index) {
                        0 -> _promoHotelSliderHolder1.refresh()
                        1 -> _promoHotelSliderHolder2.refresh()
                        2 -> _promoHotelSliderHolder3.refresh()
                        3 -> _promoHotelSliderHolder4.refresh()
                        else -> {}
                    }
                }
            }
        }
    }

    fun retryLoadingPromoDeals() {
        refreshPromoDeals()
    }

    /**
     * The tracker event is sent whether or not navigation happens. The method returns true only
     * when a web-view event was created and pushed.
     */
    fun promoDealsBannerClicked(deeplink: String): Boolean {
        tracker.promoDealsBannerClicked()

        val event = NavigationEvents.getWebViewEventIfNetworkAvailable(
            link = deeplink,
        )
        event?.let { pushNavigationEvent(it) }

        return event != null
    }

    private suspend fun refreshLastSeenHotels() {
        lastSeenHolder.refresh()
    }

    fun retryLoadingRecommendations() {
        viewModelScope.launch {
            refreshRecommendedHotels()
        }
    }

    private suspend fun refreshRecommendedHotels() {
        recommendedHolder.refresh()
    }

    private suspend fun refreshLastSearches() {
        lastSearchesHolder.refresh()
    }

    fun seeAllDestinationsClicked() {
        openAllDestinations()
    }

    fun destinationElementClicked(destination: TopDestinationItem) {
        // Passes the current destinations state along with the clicked item. Before anything has
        // been posted, value is null.
        tracker.destinationClicked(destination, _topDestinationsState.value)
        openDestination(destination)
    }

    fun promoDealHotelClicked(promoHotel: PromoHotel, position: Int) {
        tracker.promoHotelClicked(promoHotel, position)
        // The promo hotel's slider index is forwarded with the hotel to the promo details intent.
        openPromoDealHotel(promoHotel.hotel, promoHotel.sliderIndex)
    }

    fun lastSeenHotelClicked(hotel: Hotel) {
        tracker.lastHotelClicked(hotel, lastSeenHotelsState.value)
        openHotel(hotel)
    }

    fun lastSearchClicked(lastSearch: LastSearch) {
        tracker.lastSearchClicked(lastSearch, lastSearches.value)
        openSearch(lastSearch)
    }

    fun recommendedHotelClicked(hotel: Hotel) {
        tracker.recommendationClicked(hotel, recommendedHotelsState.value)
        openHotel(hotel)
    }

    fun promoHotelShareClicked(promoHotel: Hotel) {
        shareHotel(promoHotel)
    }

    fun recommendedHotelShareClicked(hotel: Hotel) {
        shareHotel(hotel)
    }

    fun lastSeenHotelShareClicked(hotel: Hotel) {
        shareHotel(hotel)
    }

    fun promoHotelFavoriteClicked(promoHotel: Hotel) {
        hotelFavoriteClicked(promoHotel)
    }

    fun recommendedHotelFavoriteClicked(hotel: Hotel) {
        hotelFavoriteClicked(hotel)
    }

    fun lastSeenHotelFavoriteClicked(hotel: Hotel) {
        hotelFavoriteClicked(hotel)
    }

    private fun hotelFavoriteClicked(hotel: Hotel) {
        // The interactor receives two callbacks and decides which one to call: one marks a store
        // review as triggered, the other opens the login overlay.
        favoriteHotelsInteractor.toggleFavorite(hotel, ::setMarketReviewTriggered, ::openLoginRequestDialog)
    }

    /**
     * Sets the flag only when favorites-driven reviews are not prevented. It never resets the flag
     * to false.
     */
    private fun setMarketReviewTriggered() {
        if (!historySettings.isFavoritesMarketReviewPrevented) {
            historySettings.isMarketReviewTriggered = true
        }
    }

    private fun openAllDestinations() {
        openActivity {
            AppNavigator.topDestinationsIntent
        }
    }

    private fun openDestination(destination: TopDestinationItem) {
        openActivity {
            // The !! throws if the destination has no uuid.
            AppNavigator.getHotelSearchIntent(destination.uuid!!)
        }
    }

    private fun openPromoDealHotel(hotel: Hotel, promoSliderIndex: Int) {
        openActivity {
            AppNavigator.getPromoHotelDetailsIntent(hotel, promoSliderIndex)
        }
    }

    private fun openHotel(hotel: Hotel) {
        openActivity {
            AppNavigator.getHotelDetailsIntent(hotel.uuid)
        }
    }

    private fun shareHotel(hotel: Hotel) {
        // If the builder returns null, nothing opens and the click is silently ignored.
        val shareIntent = hotelShareBuilder.buildShareIntent(hotel) ?: return
        openActivity { shareIntent }
    }

    private fun openSearch(lastSearch: LastSearch) {
        // Chooses the intent overload by whether the stored search params yield a search id. Both
        // branches pass true as the last argument.
        val searchId = lastSearch.searchParams.getSearchId()
        if (searchId == null) {
            openActivity {
                AppNavigator.getHotelSearchIntent(lastSearch.uuid, true)
            }
        } else {
            openActivity {
                AppNavigator.getHotelSearchIntent(lastSearch.uuid, searchId, true)
            }
        }
    }

    private fun openLoginRequestDialog() {
        // The dialog fragment is registered under its TAG constant.
        openDialogFragment(FavoritesLoginOverlayDialogFragment.TAG) {
            FavoritesLoginOverlayDialogFragment.createInstance()
        }
    }

    /**
     * Adds tracking as a side effect only. Values pass through unchanged, and an error is reported
     * wrapped in an Exception but still propagates to the holder.
     */
    private fun withRecommendationsTracking(source: Single<List<Hotel>>) : Single<List<Hotel>> {
        return source
            .doOnSuccess { tracker.hotelRecommendationsLoaded() }
            .doOnError { tracker.hotelRecommendationsLoadingFailed(java.lang.Exception(it)) }
    }

    private fun withPromoHotelsTracking(source: Single<PromoHotels>): Single<PromoHotels> {
        return source
            .doOnSuccess { tracker.promoDealsLoaded(it.second) }
            .doOnError { tracker.promoDealsLoadingFailed(java.lang.Exception(it)) }
    }

    private fun withLastSeenTracking(source: Single<List<Hotel>>) : Single<List<Hotel>> {
        return source
            .doOnSuccess { tracker.lastSeenLoaded(it) }
            .doOnError { tracker.lastSeenLoadingFailed(java.lang.Exception(it)) }
    }

    // Stores the hero image in app storage, where getBackupFile() finds it
    private fun compressToWebP(filename: String, bitmap: Bitmap) {
        // Runs on the IO dispatcher. Any exception is logged with its message and not rethrown, so
        // a failed write leaves the previous file, if any, in place.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Mode 0 is Context.MODE_PRIVATE, which overwrites an existing file of the same
                // name. use closes the stream even when compress throws.
                getApplication<Application>().openFileOutput(filename, 0).use { out ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // From API 30 on, lossless WebP is used. Older versions fall back to the
                        // deprecated WEBP format, both with quality 95.
                        bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 95, out)
                    } else {
                        @Suppress("DEPRECATION")
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 95, out)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "compressToWebP: ${e.message}")
            }
        }
    }

    /**
     * The file name must match the one getBackupFile builds, otherwise the stored image is never
     * read back.
     */
    fun successAction(bitmap: Bitmap) {
        if (isPhoneScreenSize) {
            compressToWebP("hero-smartphone.webp", bitmap)
        } else {
            compressToWebP("hero-tablet.webp", bitmap)
        }
    }

    fun getHeroImageUri(): String? {
        // Picks the web config's hero URL for the current screen size. The result is nullable.
        return if (isPhoneScreenSize) {
            webConfigManager.webConfig.app.heroImageSmartphoneUrl
        } else {
            webConfigManager.webConfig.app.heroImageTabletUrl
        }
    }

    fun getHeroAreaText(): String? {
        return appConfig.heroArea?.mainText
    }

    fun getBackupFile(): File {
        return if (isPhoneScreenSize) {
            // Builds the path from filesDir and the name compressToWebP writes. The File is
            // returned even if nothing has been stored there yet.
            File(getApplication<Application>().filesDir.toString() + "/hero-smartphone.webp")
        } else {
            File(getApplication<Application>().filesDir.toString() + "/hero-tablet.webp")
        }
    }

    fun getPromoDealsBannerUri(): String? {
        // Same phone or tablet choice as the hero image, applied to the promo banner.
        return if (isPhoneScreenSize) {
            webConfigManager.webConfig.promoDealsData.phoneBannerUrl
        } else {
            webConfigManager.webConfig.promoDealsData.tabletBannerUrl
        }
    }

    fun getPromoDealsBadgeUri(): String? {
        return appConfig.heroArea?.badgeUrl
    }

    /**
     * Pushes a search navigation event directly, without a tracker call.
     */
    fun navigateToSearchScreen() {
        pushNavigationEvent(NavigationEvents.openSearch())
    }

    fun navigateToLoginScreen() {
        openAuthorization()
    }
}
