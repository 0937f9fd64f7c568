/*
 * Manages map-driven nearby hotel searches on top of SearchDataFragment, holding three parameter
 * sets: nextSearch (chosen on the map, not yet run), ongoingSearch (started, awaiting results) and
 * the fragment's last location search. Views read the marker and radius from the first of these
 * that is set. startSearch moves nextSearch into ongoingSearch, and onSearchResultsChanged or
 * cancelLoading clears it. Every listener notification is posted through a Handler on the creating
 * thread's looper, so listeners run later rather than inside the triggering call. Fragment events
 * and loading states only arrive between resume and pause.
 */
package com.brivono.common.ui.map

import android.os.Handler
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.location.LocationHelper
import com.brivono.common.search.NearbySearchParams
import com.brivono.common.search.SearchDataFragment
import com.brivono.common.search.tools.GeoLocation
import com.brivono.common.search.tools.Location2D
import com.brivono.common.search.tools.SearchListener

internal class MapDataManagerImpl constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val dataFragment: SearchDataFragment)  : Handler.Callback, com.brivono.common.ui.map.MapDataManager, SearchListener {
    /**
     * Listeners in registration order; addMapDataChangeListener rejects null and duplicates.
     */
    private val listeners: MutableList<MapDataManager.MapDataChangeListener> = ArrayList()
    private val handler = Handler(this)

    private val loadingObserver = Observer<Any?> { this.loadingStateChanged(it as? Boolean ?: return@Observer) }

    override fun resume() {
        dataFragment.addSearchDataChangeListener(this)
        // The observer is tied to lifecycleOwner. Null or non-Boolean loading values are ignored.
        dataFragment.loadingState.observe(lifecycleOwner, loadingObserver)
    }

    override fun pause() {
        dataFragment.removeSearchDataChangeListener(this)
        dataFragment.loadingState.removeObserver(loadingObserver)
    }

    // Registers a callback to be invoked when input parameters change.
    override fun addMapDataChangeListener(listener: MapDataManager.MapDataChangeListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    // unregister callback
    override fun removeMapDataChangeListener(listener: MapDataManager.MapDataChangeListener?): Boolean {
        return listeners.remove(listener)
    }

    override fun allowsEdit(): Boolean {
        return true
    }

    /**
     * Clears ongoingSearch so isLoading depends only on the fragment afterwards, and posts a
     * loading-done event even if nothing was running.
     */
    override fun cancelLoading() {
        dataFragment.cancelOngoing()
        ongoingSearch = null
        fireLoadingDone()
    }

    override
    val visibleHotels: List<Hotel>?
        get() = dataFragment.hotels

    /**
     * True while a started search awaits results, even before the fragment itself reports loading.
     */
    override
    val isLoading: Boolean
        get() = ongoingSearch != null || dataFragment.isLoading

    override
    val searchMarkerLocation: Location2D?
        get() = paramsForView?.center

    /**
     * -1.0 when none of the three parameter sets exists; setSelectedPlace then falls back to
     * INITIAL_RADIUS.
     */
    override
    val activeSearchRadius: Double
        get() {
            return paramsForView?.radiusMeters ?: -1.0
        }


    private var nextSearch: NearbySearchParams? = null
    private var ongoingSearch: NearbySearchParams? = null

    private val lastSearchParams: NearbySearchParams?
        get() = dataFragment.lastLocationSearch

    private val paramsForView: NearbySearchParams?
        get() {
            if (nextSearch != null) {
                return nextSearch
            }
            if (ongoingSearch != null) {
                return ongoingSearch
            }
            return lastSearchParams
        }

    private val latestSearchLocation: Location2D?
        get() {
            // Unlike paramsForView this skips nextSearch, so it is the place last sent to the
            // fragment; an ongoing search without a center falls back to the last search's center.
            if (ongoingSearch != null && ongoingSearch!!.center != null) {
                return ongoingSearch!!.center
            }
            val last = lastSearchParams
            return if (last != null) last.center else null
        }

    /**
     * False when nothing is pending; otherwise true when nothing was searched yet, the pending
     * center is null, or it lies more than 200 m from the latest searched place.
     */
    override fun distanceEnoughToQuery(): Boolean {
        val currentSearched = latestSearchLocation
        // the next search marker must have moved far enough from the last searched location
        return nextSearch != null && ((currentSearched == null || movedEnoughForQuery(nextSearch?.center, currentSearched)))
    }

    override fun canLoadMore(): Boolean {
        return dataFragment.canLoadMore()
    }

    /**
     * Notifies only when something was pending, avoiding redundant parameter events.
     */
    override fun cleanNextSearch() {
        if (nextSearch != null) {
            nextSearch = null
            fireParamsChanged()
        }
    }

    private fun setNextSelection(point: Location2D?, radius: Double) {
        if (point == null) {
            nextSearch = null
        } else {
            nextSearch = NearbySearchParams(GeoLocation(point.latitude, point.longitude), radius)
        }
    }

    override fun setSelectedPlace(selectedPlace: Location2D?) {
        // Keeps the current radius when moving the marker; e.g. with no search yet
        // activeSearchRadius is -1.0, so the new selection uses 1000 m.
        setNextSelection(selectedPlace, if (activeSearchRadius <= 0.0) INITIAL_RADIUS else activeSearchRadius)
        fireParamsChanged()
    }

    /**
     * Sets the radius for the next search at the current marker location. The search is only started
     * right away if [confirmed] is set and the marker is still at the latest searched place.
     */

    override fun setSearchRadiusMeters(radiusMeters: Double, confirmed: Boolean) {
        val pastLocation = latestSearchLocation
        // Uses the marker shown now (pending, ongoing or last search), so a radius change keeps
        // the marker position; if none exists nextSearch becomes null and nothing starts.
        setNextSelection(searchMarkerLocation, radiusMeters)
        fireParamsChanged()
        val next = nextSearch
        // Starts immediately only when confirmed and the marker still sits at the latest searched
        // place; otherwise the pending search waits for searchAtCurrentLocation.
        if (confirmed && next != null && LocationHelper.samePlace(next.center, pastLocation)) {
            startSearch(next)
        }
    }

    override suspend fun loadMore() {
         dataFragment.loadMore()
    }

    /**
     * Used to start a new search at current retained search map location.
     */
    override fun searchAtCurrentLocation() {
        val next = nextSearch
        if (next != null) {
            startSearch(next)
        }
    }

    /**
     * Clears nextSearch before publishing ongoingSearch so paramsForView and distanceEnoughToQuery
     * see the running search, then announces loading before the fragment request.
     */
    private fun startSearch(params: NearbySearchParams) {
        nextSearch = null
        ongoingSearch = params
        fireLoadingStarted()
        val center = params.center
        dataFragment.searchAtLocation(
                if (center == null) null else GeoLocation(center.latitude, center.longitude),
                params.radiusMeters
        )
    }

    override fun onSearchParamsChanged() {
        fireParamsChanged()
    }

    private fun loadingStateChanged(loading: Boolean) {
        // loadingState == true === something is loading
        if (loading) {
            fireLoadingStarted()
        } else {
            fireLoadingDone()
        }
    }

    override fun onSearchResultsChanged() {
        // Any results change ends the tracked ongoing search.
        ongoingSearch = null
        fireDataChanged()
    }

    private fun fireParamsChanged() {
        handler.sendEmptyMessage(MSG_INFORM_PARAMS_CHANGE)
    }

    private fun fireDataChanged() {
        handler.sendEmptyMessage(MSG_INFORM_DATA_REFRESH)
    }

    private fun fireLoadingDone() {
        handler.sendEmptyMessage(MSG_INFORM_LOADING_DONE)
    }

    private fun fireLoadingStarted() {
        handler.sendEmptyMessage(MSG_INFORM_LOADING_START)
    }

    /**
     * Returns false for unknown message codes so the Handler treats them as unhandled.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_INFORM_PARAMS_CHANGE -> {
                informParamsChanged()
                return true
            }
            MSG_INFORM_DATA_REFRESH -> {
                informDataChanged()
                return true
            }
            MSG_INFORM_LOADING_START -> {
                informLoadingStateChanged(true)
                return true
            }
            MSG_INFORM_LOADING_DONE -> {
                informLoadingStateChanged(false)
                return true
            }
        }
        return false
    }

    private fun informParamsChanged() {
        // Callbacks must not add or remove listeners, since the list is being iterated.
        if (!listeners.isEmpty()) {
            for (l in listeners) {
                l.inputParamsChanged()
            }
        }
    }

    private fun informDataChanged() {
        if (!listeners.isEmpty()) {
            for (l in listeners) {
                l.hotelsChanged()
            }
        }
    }

    private fun informLoadingStateChanged(isLoading: Boolean) {
        if (!listeners.isEmpty()) {
            for (l in listeners) {
                l.loadingStateChange(isLoading)
            }
        }
    }


    companion object {
        private const val MSG_INFORM_PARAMS_CHANGE = 1
        private const val MSG_INFORM_DATA_REFRESH = 2
        private const val MSG_INFORM_LOADING_START = 4
        private const val MSG_INFORM_LOADING_DONE = 5

        const val INITIAL_RADIUS = 1000.0

        /**
         * Compared strictly: a move of exactly 200 m is not enough.
         */
        private const val MAP_REFRESH_DISTANCE = 200.0 //m

        private fun movedEnoughForQuery(oldPlace: Location2D?, newPlace: Location2D?): Boolean {
            return newPlace != null && (oldPlace == null ||
                    LocationHelper.distance(oldPlace.latitude, oldPlace.longitude, newPlace.latitude, newPlace.longitude) > MAP_REFRESH_DISTANCE
                    )
        }
    }
}
