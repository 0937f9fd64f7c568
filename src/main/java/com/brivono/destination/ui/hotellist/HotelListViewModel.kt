/*
 * Drives the hotel list screen by keeping the destination and a HotelListUiState in state flows
 * and reloading a paged hotel list when the latest search settings change, the user logs in, or a
 * radius or device-location search starts. Before each load, latestSearchParams is rebuilt from
 * the UI state, using either a location centre with a radius or the destination uuid. loadHotels
 * then cancels any running job and fetches a page of hotels, plus ad ranking hotels on the first
 * page only, in parallel. It appends them to the state and marks favorites for logged-in users.
 * loadDestination fetches the destination and saves the chosen filters as a recent search with a
 * new updatedAt timestamp, the key the settings collector compares.
 */
package com.brivono.destination.ui.hotellist

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Destination
import com.brivono.common.auth.AuthState
import com.brivono.common.auth.AuthStateHolder
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.db_old_helper.ContentStorage
import com.brivono.common.hoteldownload.HotelSearchParams
import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.search.tools.GeoLocation
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.util.TAG
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.domain.repository.DestinationRepository
import com.brivono.destination.domain.repository.FilterSettingsRepository
import com.brivono.destination.domain.repository.HotelRepository
import com.brivono.destination.domain.use_case.GetLatestSearchSettingsUseCase
import com.brivono.destination.domain.use_case.LoadAdRankingHotelUseCase
import com.brivono.favorites.adapter.FavoriteStateProvider
import com.brivono.favorites.di.FavoritesComponentHolder
import com.brivono.search.domain.repository.SearchHistoryRepository
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class HotelListViewModel(
    authStateHolder: AuthStateHolder,
    private val authenticationManager: AuthenticationManager,
    private val appConfig: AppConfig,
    private val loadAdRankingHotelUseCase: LoadAdRankingHotelUseCase,
    private val getLatestSearchSettingsUseCase: GetLatestSearchSettingsUseCase,
    private val hotelRepository: HotelRepository,
    private val destinationRepository: DestinationRepository,
    private val filterSettingsRepository: FilterSettingsRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
    private val requestBuilder: HotelsWithOfferRequestBuilder,
) : ViewModel(),
    WithNavigation by WithNavigationBase() {

    /**
     * Null until loadDestination succeeds, and set back to null by enterRadiusMode; with no
     * destination, buildLatestSearchParams can only build location params and loadAdRankingHotels
     * returns an empty list.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination = _destination.asStateFlow()

    private val _hotelListUiState = MutableStateFlow(HotelListUiState())
    val hotelListUiState = _hotelListUiState.asStateFlow()

    /**
     * Set only by updateLastSearchFlag and read only in loadDestination, so it has an effect only
     * if it is set before loadDestination runs.
     */
    private var isScreenOpenedFromLastSearch = false
    /**
     * Kept so each loadHotels call can cancel the previous request; otherwise an older, slower
     * page could be appended after a newer reset.
     */
    private var loadHotelsJob: Job? = null
    /**
     * Counts only hotels returned by the repository, not the ad ranking hotel, so the extra ad
     * hotel never shifts paging; after two full pages of 25 it is 50.
     */
    private var loadedPageHotelsCount = 0
    private var favoriteProvider: FavoriteStateProvider =
        FavoriteStateProvider(favoritesRepository = FavoritesComponentHolder.favoritesComponent.favoritesRepository)

    /**
     * Null until a destination uuid or a location centre is known; while it is null, loadHotels
     * returns without loading.
     */
    private var latestSearchParams: HotelSearchParams? = null

    init {
        // distinctUntilChangedBy on updatedAt ignores emissions that carry the same timestamp, so
        // only a newly saved setting reloads; two consecutive null timestamps also count as equal.
        viewModelScope.launch {
            getLatestSearchSettingsUseCase()
                .distinctUntilChangedBy { it.filterSettingsModel.updatedAt?.time }
                .collect { settings ->
                    _hotelListUiState.update {
                        it.copy(
                            airportsText = settings.airportsText,
                            datesText = settings.datesText,
                            numberOfTravellers = settings.numberOfTravellers,
                            isPackage = settings.isPackage,
                            filterSettingsModel = settings.filterSettingsModel
                        )
                    }
                    // Rebuilt after the state update because buildLatestSearchParams reads the new
                    // filterSettingsModel from the state.
                    latestSearchParams = buildLatestSearchParams()
                    // A user location search loads only once a centre is known; other searches go
                    // ahead. For example, isUserLocationBasedSearch true with a null centre gives
                    // false, and the load is skipped.
                    val hasLocationSearchData = _hotelListUiState.value.let { state ->
                        !state.isUserLocationBasedSearch || state.locationSearchCenter != null
                    }

                    if (hasLocationSearchData && latestSearchParams != null) {
                        loadHotels(false)
                    }
                }
        }

        // On login we reload the hotels; favorite flags are refreshed on every auth state change
        viewModelScope.launch {
            // drop(1) ignores the first state the stream emits and distinctUntilChanged ignores
            // repeats, so only a change to a different auth state reaches this block.
            authStateHolder.observableState.asFlow().distinctUntilChanged().drop(1).collect {
                if (it is AuthState.LoggedIn) {
                    latestSearchParams = buildLatestSearchParams()
                    loadHotels(false)
                }
                // Called for every auth change, but checkFavoritesAfterLogin acts only on LoggedIn
                // states.
                checkFavoritesAfterLogin(it)
            }
        }
    }

    /**
     * If either location flag is set, location params are used, with null returned while there is
     * no centre. Otherwise the destination uuid is used, with null when there is no destination or
     * no uuid. Filters always come from the current UI state.
     */
    private fun buildLatestSearchParams(): HotelSearchParams? {
        val settings = FilterSettings(_hotelListUiState.value.filterSettingsModel)
        return if (_hotelListUiState.value.isUserLocationBasedSearch ||
            _hotelListUiState.value.isRadiusBasedSearch
        ) {
            _hotelListUiState.value.locationSearchCenter?.let {
                requestBuilder.buildLocationSearchParams(
                    GeoLocation(lat = it.latitude, lon = it.longitude),
                    radiusMeters = _hotelListUiState.value.searchRadiusMeters,
                    settings
                )
            }
        } else {
            destination.value?.let {
                it.uuid?.let { uuid ->
                    requestBuilder.buildDestinationSearchParams(
                        uuid,
                        settings
                    )
                }
            }
        }
    }

    /**
     * Sets the loading flag at once, then fetches the destination in the language of the user's
     * locale.
     */
    fun loadDestination(destinationUuid: String) {
        _hotelListUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val destination = destinationRepository.loadDestination(
                    destinationUuid, appConfig.userLocale.language
                )
                _destination.value = destination
                _hotelListUiState.update {
                    it.copy(
                        isLoading = false,
                        destinationName = destination.name ?: ""
                    )
                }
                // The history lookup runs only when the destination has a type; a missing type or
                // history entry passes a null id to getById.
                val lastChosenFilters = filterSettingsRepository.getById(
                    destination.type?.let { type ->
                        searchHistoryRepository.findByTypeAndUuid(type, destinationUuid)
                    }?.filterSettingsId
                )
                // Filters saved with this destination's history entry are reused only when the
                // screen was opened from the last search and the entry was found; otherwise the
                // latest global settings are copied.
                val filterSettings = if (isScreenOpenedFromLastSearch && lastChosenFilters != null) {
                    FilterSettings(lastChosenFilters)
                } else {
                    FilterSettings.copyFromLatest()
                }
                // No hotel load is started here; hotels reload through the init collector when the
                // observed settings arrive with a new updatedAt.
                saveRecentSearch(filterSettings)
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still ends as cancelled; any other
                // error is logged and only clears the loading flag.
                if (e is CancellationException) throw e
                Log.e(TAG, "something went wrong ${e.message}")
                loadingIsOver()
            }
        }
    }

    /**
     * Clearing the destination makes the next params location-based and turns off ad ranking
     * hotels; canLoadMoreHotels is reset for the new search.
     */
    private fun enterRadiusMode(location: LatLng, searchRadius: Double) {
        _destination.value = null
        _hotelListUiState.update {
            it.copy(
                canLoadMoreHotels = true,
                locationSearchCenter = location,
                searchRadiusMeters = searchRadius,
            )
        }
        latestSearchParams = buildLatestSearchParams()
        loadHotels(false)
    }

    fun doRadiusBasedSearch(location: LatLng, searchRadius: Double) {
        // Only a new centre switches the mode to radius search; repeating the current centre keeps
        // whichever mode is set, so a user location search stays one.
        if (location != _hotelListUiState.value.locationSearchCenter) {
            _hotelListUiState.update {
                it.copy(
                    isRadiusBasedSearch = true,
                    isUserLocationBasedSearch = false
                )
            }
        }
        enterRadiusMode(location, searchRadius)
    }

    /**
     * The mode flags are not touched here. If neither location flag is set,
     * buildLatestSearchParams ignores the centre and, with the destination just cleared, returns
     * null, so loadHotels does nothing.
     */
    fun doUserLocationBasedSearch(location: LatLng, searchRadius: Double) {
        enterRadiusMode(location, searchRadius)
    }

    fun fetchingUserLocationStarted() {
        _hotelListUiState.update { it.copy(isLoading = true) }
    }

    /**
     * The previous job is cancelled before params are checked, so even a call without params stops
     * a running load. A fresh load empties the list and resets the offset, while a load-more keeps
     * both.
     */
    fun loadHotels(isLoadMore: Boolean) {
        loadHotelsJob?.cancel()

        val latestSearchParams = this.latestSearchParams ?: return
        _hotelListUiState.update { it.copy(isLoading = true) }
        if (!isLoadMore) {
            _hotelListUiState.update { it.copy(hotels = setOf()) }
            loadedPageHotelsCount = 0
        }
        // Captured before launching so the coroutine pages from this call's offset even if another
        // call changes the field meanwhile.
        val offset = loadedPageHotelsCount

        loadHotelsJob = viewModelScope.launch {
            try {
                // Hotels and ad ranking hotels are requested at the same time, so the page waits
                // only for the slower of the two.
                val hotelsDeferred = async {
                    hotelRepository.loadHotels(latestSearchParams, offset)
                }
                val adRankingHotelsDeferred = async {
                    loadAdRankingHotels(destinationUuid = destination.value?.uuid, isLoadMore = isLoadMore)
                }

                val hotels = hotelsDeferred.await()
                val adRankingHotels = adRankingHotelsDeferred.await()

                // Only the first ad ranking hotel is kept, and it is placed before the page.
                // Because the result is a set, a page hotel equal to it is not added twice; for
                // example, ad hotel A with page [A, B] gives {A, B}.
                val displayableHotels = buildSet {
                    adRankingHotels.firstOrNull()?.let {
                        add(it)
                    }
                    addAll(hotels)
                }.let {
                    // Flags are only ever set to true here; a hotel already marked favorite stays
                    // marked.
                    if (authenticationManager.isUserLoggedIn()) {
                        it.map { hotel ->
                            if (favoriteProvider.checkFavorite(hotel.id)) {
                                hotel.copy(isFavorite = true)
                            } else {
                                hotel
                            }
                        }
                    } else {
                        it
                    }
                }

                // Advances by the page's repository hotels only, so offset 25 with a page of 25
                // gives 50 for the next load-more.
                loadedPageHotelsCount = offset + hotels.size
                _hotelListUiState.update {
                    it.copy(
                        hotels = it.hotels + displayableHotels,
                        isLoading = false,
                        // a full page of 25 hotels means more may be available
                        canLoadMoreHotels = hotels.size == HotelRepository.HOTEL_LOADING_PAGE_SIZE
                    )
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                // The hotels already shown and canLoadMoreHotels are left unchanged on failure.
                loadingIsOver()
            }
        }
    }

    fun loadingIsOver() {
        _hotelListUiState.update { it.copy(isLoading = false) }
    }

    /**
     * Changes the state only; latestSearchParams keeps its last value and nothing reloads until
     * something rebuilds the params.
     */
    fun resetRadiusSearchParams() {
        _hotelListUiState.update {
            it.copy(
                isRadiusBasedSearch = false,
                isUserLocationBasedSearch = false,
                locationSearchCenter = null,
                searchRadiusMeters = DEFAULT_SEARCH_RADIUS_IN_METERS,
            )
        }
    }

    fun setFailedToGetDeviceLocation(value: Boolean) {
        _hotelListUiState.update { it.copy(isFailedToGetDeviceLocation = value) }
    }

    /**
     * Empties the list and sets the mode but loads nothing; hotels arrive once
     * doUserLocationBasedSearch supplies a centre.
     */
    fun setUserLocationBasedSearch() {
        _hotelListUiState.update {
            it.copy(
                hotels = setOf(),
                isRadiusBasedSearch = false,
                isUserLocationBasedSearch = true,
            )
        }
    }

    fun setUserRefusedToGrantLocationPermission(value: Boolean) {
        _hotelListUiState.update { it.copy(isUserRefusedToGrantLocationPermission = value) }
    }

    fun setUserRefusedToTurnOnDeviceLocation(value: Boolean) {
        _hotelListUiState.update { it.copy(isUserRefusedToTurnOnDeviceLocation = value) }
    }

    fun toggleHotelFavoriteFlag(hotelId: String) {
        _hotelListUiState.update { it.toggleFavorite(hotelId) }
    }

    fun toggleMap() {
        _hotelListUiState.update {
            it.copy(isMapVisible = !it.isMapVisible)
        }
    }

    /**
     * Stamps updatedAt with the current time before saving. With a destination, the settings are
     * stored through ContentStorage as a recent destination; otherwise they go straight to the
     * filter repository.
     */
    suspend fun saveRecentSearch(filterSettings: FilterSettings) {
        val time = System.currentTimeMillis()
        filterSettings.setFilterSettings(filterSettings.filterSettingsModel.copy(updatedAt = Date(time)))
        val destination = destination.value

        if (destination != null) {
            ContentStorage.addRecentDestination(destination, filterSettings)
        } else {
            with(filterSettings.filterSettingsModel) {
                filterSettingsRepository.update(this)
            }
        }
    }

    /**
     * Resets a copy built from the current state's filters and saves it; any reload follows only
     * through the settings collector comparing updatedAt.
     */
    fun resetFilters() {
        val newFilterSettings = FilterSettings.reset(
            FilterSettings(_hotelListUiState.value.filterSettingsModel)
        )
        viewModelScope.launch {
            saveRecentSearch(newFilterSettings)
        }
    }

    fun updateLastSearchFlag(isScreenOpenedFromLastSearch: Boolean) {
        this.isScreenOpenedFromLastSearch = isScreenOpenedFromLastSearch
    }

    /**
     * Needs a destination uuid, so radius and user location searches, which clear the destination,
     * never get ad ranking hotels.
     */
    private suspend fun loadAdRankingHotels(destinationUuid: String?, isLoadMore: Boolean): List<Hotel> {
        // We only show the ad ranking hotels when we load the first page of hotels
        return if (!isLoadMore && destinationUuid != null) {
            val filterSettings = FilterSettings(_hotelListUiState.value.filterSettingsModel)
            loadAdRankingHotelUseCase.loadAdRankingHotels(
                destinationUuid = destinationUuid,
                filterSettings = filterSettings
            )
        } else {
            emptyList()
        }
    }

    /**
     * Only marks hotels whose id is a favorite and never unmarks any. Because the mapping runs
     * inside update, it may run more than once if the state changes concurrently.
     */
    private fun checkFavoritesAfterLogin(authState: AuthState) {
        if (authState is AuthState.LoggedIn) {
            viewModelScope.launch {
                _hotelListUiState.update { currentState ->
                    currentState.copy(
                        hotels = currentState.hotels.map { hotel ->
                            if (favoriteProvider.checkFavorite(hotel.id)) {
                                hotel.copy(isFavorite = true)
                            } else {
                                hotel
                            }
                        }.toSet()
                    )
                }
            }
        }
    }

    /**
     * Creates a HotelListViewModel only for that exact class and sends other classes to
     * NewInstanceFactory.
     */
    class ViewModelFactory(
        private val authStateHolder: AuthStateHolder,
        private val authenticationManager: AuthenticationManager,
        private val appConfig: AppConfig,
        private val loadAdRankingHotelUseCase: LoadAdRankingHotelUseCase,
        private val getLatestSearchSettingsUseCase: GetLatestSearchSettingsUseCase,
        private val hotelRepository: HotelRepository,
        private val destinationRepository: DestinationRepository,
        private val filterSettingsRepository: FilterSettingsRepository,
        private val searchHistoryRepository: SearchHistoryRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Created once per factory from a new Gson, the app config and the authentication manager,
         * so every view model this factory creates shares the same builder.
         */
        private val requestBuilder = HotelsWithOfferRequestBuilder(Gson(), appConfig, authenticationManager)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass == HotelListViewModel::class.java) {
                HotelListViewModel(
                    authStateHolder,
                    authenticationManager,
                    appConfig,
                    loadAdRankingHotelUseCase,
                    getLatestSearchSettingsUseCase,
                    hotelRepository,
                    destinationRepository,
                    filterSettingsRepository,
                    searchHistoryRepository,
                    requestBuilder
                ) as T
            } else {
                super.create(modelClass)
            }
        }

    }
}
