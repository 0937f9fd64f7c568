/*
 * Keeps hotel search state in a fragment that is retained across activity recreation, and routes
 * every search through one lazily created HotelSearchHandler. Callers start searches with
 * searchAtLocation. The handler reports back through the SearchListener callbacks, which this
 * fragment forwards to its registered listeners on its Handler only while resumed. appConfig,
 * authenticationManager and filterSettings must all be set before the first search, because
 * creating the handler dereferences them with !!. On restore, selection mode, the timestamp and
 * the handler's own state come back from the saved bundle.
 */
package com.brivono.common.search

import android.location.Location
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.app.AppConstants
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.location.LocationHelper
import com.brivono.common.search.tools.ByLocationSearchHandler
import com.brivono.common.search.tools.GeoLocation
import com.brivono.common.search.tools.HotelSearchHandler
import com.brivono.common.search.tools.Location2D
import com.brivono.common.search.tools.NearbySearchHandler
import com.brivono.common.search.tools.SearchListener
import kotlinx.coroutines.launch

class SearchDataFragment : Fragment(), SearchListener {

    private var appConfig: AppConfig? = null
    private var authenticationManager: AuthenticationManager? = null

    /**
     * Advances only when search parameters change while the fragment is resumed, so observers can
     * compare values to detect a new search.
     */
    var searchCounter: Int = 0
        private set
    var isSelectionMode: Boolean = false

    private val hotelsWithOfferService: HotelsWithOfferService
        get() = CommonAppComponentHolder.get().hotelsWithOfferService

    /**
     * Falls back to an empty list before the first search creates a handler.
     */
    val hotels: List<Hotel>
        get() {
            return currentHelper?.hotels ?: emptyList()
        }

    val hotelsCount: Int
        get() {
            return currentHelper?.hotelsCount ?: 0
        }

    val isEmpty: Boolean
        get() {
            return hotelsCount <= 0
        }

    /**
     * Is false when no handler exists yet.
     */
    val isLoading: Boolean
        get() {
            currentHelper?.let {
                if (it.isLoading) return true
            }
            return false
        }

    /**
     * The value is set with postValue on every results change, so the handler may report from any
     * thread.
     */
    private val _loadingState = androidx.lifecycle.MutableLiveData<Boolean>()
    val loadingState: androidx.lifecycle.LiveData<Boolean> get() = _loadingState
    /**
     * The setter stamps lastSearchTimestamp on the assigned settings object, not on this
     * fragment's private field of the same name. A null value is stored without a stamp.
     */
    var filterSettings: FilterSettings? = null
        set(value) {
            field = value
            value?.apply {
                lastSearchTimestamp = System.currentTimeMillis()
            }
        }

    /**
     * Is null unless the current handler is a ByLocationSearchHandler.
     */
    val lastLocationSearch: NearbySearchParams?
        get() = if (isLocationSearchHelper) asNearbySearch()?.lastLocationSearch else null

    private var currentHelper: HotelSearchHandler? = null
    private var useUserLocation: Boolean = false
    private var handler: android.os.Handler? = null
    private val dataChangedListeners = ArrayList<SearchListener>(3)

    private val isLocationSearchHelper: Boolean
        get() = currentHelper is ByLocationSearchHandler

    /**
     * Each read runs prepareForSearchType, which may create the handler and re-applies the
     * filters. The cast throws if the handler is not a ByLocationSearchHandler.
     */
    private val nearbySearch: ByLocationSearchHandler
        get() = prepareForSearchType() as ByLocationSearchHandler

    private fun asNearbySearch(): ByLocationSearchHandler? = currentHelper as ByLocationSearchHandler?

    private fun prepareForSearchType(): HotelSearchHandler {
        if (currentHelper == null) {
            currentHelper = createSearchHelper()
            currentHelper!!.setListener(this)
        }
        val helper = currentHelper!!
        helper.setFilterSearchOptions(searchOptions)
        return helper
    }

    private val searchOptions: FilterSettings
        get() {
            // Throws if filterSettings is null. The handler receives the result of copy() rather
            // than the field itself.
            return filterSettings!!.copy()
        }

    private fun createSearchHelper(): HotelSearchHandler = NearbySearchHandler(appConfig!!, authenticationManager!!, filterSettings!!, hotelsWithOfferService)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, including its handler and listener list, when the activity is
        // recreated.
        retainInstance = true
    }

    private suspend fun initFromState(savedInstanceState: Bundle) {
        prepareForSearchType()
        currentHelper?.initFromState(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binds to the looper of the calling thread. Both fire methods post through it, so they
        // fail with !! before this runs.
        handler = Handler()

        appConfig = CommonAppComponentHolder.get().appConfig
        authenticationManager = CommonAppComponentHolder.get().authenticationManager

        // Runs only on restore. The copyFromLatest fallback keeps createSearchHelper's
        // filterSettings!! from failing.
        savedInstanceState?.let {
            isSelectionMode = it.getBoolean(STATE_SELECTION_MODE)
            lastSearchTimestamp = it.getLong(STATE_LAST_SEARCH_TIMESTAMP)
            if (null == filterSettings) {
                filterSettings = FilterSettings.copyFromLatest()
            }

            lifecycleScope.launch {
                initFromState(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SELECTION_MODE, isSelectionMode)
        outState.putLong(STATE_LAST_SEARCH_TIMESTAMP, lastSearchTimestamp)
        // The handler writes its own keys into the same bundle.
        currentHelper?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        pauseLocationFinder()
        super.onPause()
    }

    private fun pauseLocationFinder() {
        CommonAppComponentHolder.get().locationFinder.locationObservable.removeObservers(this)
    }

    suspend fun loadMore() {
        // With no handler, both comparisons are false and nothing loads.
        if (currentHelper?.isLoading == false && currentHelper?.canLoadMore() == true) {
            currentHelper?.loadMore()
        }
    }

    private fun saveSearchPinLocation() {
        val nearbySearchParams = lastLocationSearch
        // Only pins the user placed are saved to preferences. Searches around the user's own
        // position are skipped.
        if (nearbySearchParams != null && !nearbySearchParams.userLocation) {
            appConfig!!.appSettings.mapLastPinSearch = NearbySearchParams.toPrefString(nearbySearchParams)
        }
    }

    private var lastSearchTimestamp: Long = 0L

    /**
     * The default radius of 20000.0 m is 20 km, and the search is flagged as a user-location
     * search.
     */
    private fun searchNearby(location: GeoLocation, radiusMeters: Double = 20000.0) {
        searchAtLocation(location, radiusMeters, true)
    }

    fun searchAtLocation(location: GeoLocation?, radiusMeters: Double) {
        searchAtLocation(location, radiusMeters, false)
    }

    /**
     * The handler is created and the pin is saved even when location is null. In that case no new
     * search starts, and a previous non-user pin is written again.
     */
    private fun searchAtLocation(location: GeoLocation?, radiusMeters: Double, isNearbySearch: Boolean) {
        useUserLocation = isNearbySearch
        val helper = nearbySearch
        location?.let {
            helper.searchAtLocation(it, radiusMeters, isNearbySearch)
        }
        saveSearchPinLocation()
    }

    private fun nearbySearchNotAvailable() {
        nearbySearch.noLocation()
    }

    fun canLoadMore() = currentHelper?.canLoadMore() == true

    fun addSearchDataChangeListener(listener: SearchListener) {
        dataChangedListeners.add(listener)
    }

    fun removeSearchDataChangeListener(listener: SearchListener) {
        dataChangedListeners.remove(listener)
    }

    fun cancelOngoing() {
        currentHelper?.cancelOngoing()
    }

    /**
     * Searches when there is no previous center or the new fix lies farther than
     * LOCATION_REFRESH_DISTANCE from it.
     */
    private fun startNearbySearchIfApplicable(newLocation: Location) {
        val center = lastLocationSearch?.center
        if (center == null || newLocation.inDistanceForReload(center)) {
            searchNearby(GeoLocation(newLocation.latitude, newLocation.longitude))
        }
        // Uses plain let, so the block also runs when center is null and then always searches. It
        // re-reads lastLocationSearch after the search above may have changed it.
        lastLocationSearch?.center.let {
            val newGeoLocation = GeoLocation(newLocation.latitude, newLocation.longitude)
            if (it == null || LocationHelper.distance(it.latitude, it.longitude,
                            newGeoLocation.latitude, newGeoLocation.longitude) > AppConstants.LOCATION_REFRESH_DISTANCE) {
                searchNearby(newGeoLocation)
            }
        }
    }

    /**
     * Returns true when the distance exceeds the threshold, meaning the location is far enough
     * away to reload.
     */
    private fun Location.inDistanceForReload(location: Location2D): Boolean {
        return LocationHelper.distance(this.latitude, this.longitude, location.latitude, location.longitude) > AppConstants.LOCATION_REFRESH_DISTANCE
    }

    override fun onSearchResultsChanged() {
        // The loading state updates even while paused. Listeners are notified only while resumed.
        _loadingState.postValue(isLoading)
        if (isResumed) fireSearchResultChanged()
    }

    override fun onSearchParamsChanged() {
        if (isResumed) {
            searchCounter++
            fireSearchParamsChanged()
        }
    }

    /**
     * Posting defers the loop to a later pass of the looper, so the listeners present at that
     * moment receive the callback.
     */
    private fun fireSearchParamsChanged() {
        handler!!.post {
            dataChangedListeners.forEach {
                it.onSearchParamsChanged()
            }
        }
    }

    private fun fireSearchResultChanged() {
        handler!!.post {
            dataChangedListeners.forEach {
                it.onSearchResultsChanged()
            }
        }
    }

    companion object {
        const val TAG = "SearchDataFragment"

        private const val STATE_SEARCH_TYPE = "state.search.type"
        private const val STATE_LAST_SEARCH_TIMESTAMP = "state.last.search.timestamp"
        private const val STATE_SELECTION_MODE = "state.selection.mode"
    }
}
