/*
 * Runs hotel searches around a point and radius, paging results through the shared handler state.
 * searchAtLocation resets results, stores both the restorable NearbySearchParams and the built
 * request, then fetches the first page on an IO coroutine. loadMore reuses the stored request with
 * the current count as offset. Restoring from saved state replays the search through
 * clearAndReload with the current filters, while noLocation drops both parameter sets and so also
 * stops canLoadMore.
 */
package com.brivono.common.search.tools

import android.os.Bundle
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.toDomainHotel
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.hoteldownload.HotelSearchParams
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.hoteldownload.hotels
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.search.NearbySearchParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NearbySearchHandler(
    appConfig: AppConfig,
    private val authenticationManager: AuthenticationManager,
    filterSettings: FilterSettings,
    hotelsWithOfferService: HotelsWithOfferService
) : AbstractSearchHandler(appConfig, authenticationManager, filterSettings, hotelsWithOfferService),
    ByLocationSearchHandler {

    /**
     * Restorable description of the search; clearAndReload reads it to repeat the search.
     */
    private var searchParams: NearbySearchParams? = null
    /**
     * Request built with the filters at search time; loadMore reuses it unchanged so later pages
     * match the first.
     */
    private var lastSearchParams: HotelSearchParams? = null

    /**
     * Only the first-page job is kept; loadMore runs in the caller's coroutine, which
     * cancelOngoing does not reach.
     */
    private var ongoingCall: Job? = null

    override fun searchAtLocation(location: GeoLocation, radiusMeters: Double, isUserLocation: Boolean) {
        clear()
        searchParams = NearbySearchParams(location, radiusMeters, isUserLocation)
        // Filters are fixed into the request here, so setFilterSearchOptions alone does not change
        // an active search.
        val params = requestBuilder.buildLocationSearchParams(location, radiusMeters, filterSettings)
        lastSearchParams = params
        ongoingCall = CoroutineScope(Dispatchers.IO).launch {
            // Offset is hotelsCount, 0 right after the clear above, so this asks for the first 25
            // hotels.
            loadHotels(params, PAGE_SIZE, hotelsCount)
        }
    }

    override fun noLocation() {
        searchParams = null
        lastSearchParams = null
        // Ends through the failure path so isLoading resets and the listener is told.
        loadFailed()
    }

    override val lastLocationSearch: NearbySearchParams?
        get() = searchParams

    /**
     * Any exception ends in loadFailed and keeps the hotels already loaded; cancelling the job
     * lands there too, since CancellationException is an Exception.
     */
    private suspend fun loadHotels(params: HotelSearchParams, limit: Int, offset: Int) {
        searchStarted()
        try {
            client.hotels(params, limit, offset).also {
                onLoaded(it.items.map { it.toDomainHotel() }, it.total)
            }
        } catch (e: Exception) {
            loadFailed()
        }

    }

    override suspend fun clearAndReload(searchOptions: FilterSettings) {
        super.clearAndReload(searchOptions)
        // Repeats the search with the new filters only when a search with a center exists;
        // otherwise results stay cleared.
        searchParams?.run {
            center?.let { center->
                searchAtLocation(center, radiusMeters, userLocation)
            }
        }
    }

    /**
     * Skips the restore when a search already exists, so a repeated call does not reset live
     * results.
     */
    override suspend fun initFromState(savedInstanceState: Bundle) {
        if (searchParams == null) {
            searchParams = savedInstanceState.getParcelable(LAST_SEARCH)
            clearAndReload(filterSettings)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(LAST_SEARCH, searchParams)
    }

    override suspend fun loadMore() {
        lastSearchParams?.let { loadHotels(it, PAGE_SIZE, hotelsCount) }
    }

    /**
     * E.g. 50 loaded of 120 total allows another page; 120 of 120 does not.
     */
    override fun canLoadMore() = lastSearchParams != null && hotelsCount < hotelsTotal

    override fun cancelOngoing() {
        ongoingCall?.cancel()
    }

    companion object {
        private const val LAST_SEARCH = "NearbySearchHandler.last.search"
    }
}
