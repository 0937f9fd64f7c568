/*
 * Keeps the result state shared by hotel search handlers: an accumulating hotel list, the reported
 * total, the loading flag and the current filter settings. A subclass calls searchStarted before a
 * request, then onLoaded or loadFailed when it ends. Both endings clear isLoading and notify the
 * listener. Pages are appended, so clear must run before a fresh search.
 */
package com.brivono.common.search.tools

import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.hoteldownload.settings.FilterSettings

abstract class AbstractSearchHandler(
        appConfig: AppConfig,
        authenticationManager: AuthenticationManager,
        protected var filterSettings: FilterSettings,
        protected val client: HotelsWithOfferService
): HotelSearchHandler {
    private var listener: SearchListener? = null

    protected val requestBuilder = HotelsWithOfferRequestBuilder(Gson(), appConfig, authenticationManager)

    /**
     * Grows with every loaded page; only clear empties it.
     */
    private val allHotels = ArrayList<Hotel>()

    override val lastFilterSettings get() = filterSettings

    override var hotelsTotal = 0

    override val hotelsCount
        get() = allHotels.size

    /**
     * Returns the backing list itself, so a caller holding it sees later appends.
     */
    override val hotels: List<Hotel>
        get() = allHotels

    override var isLoading = false

    override fun setListener(listener: SearchListener?) {
        this.listener = listener
    }

    override fun clear() {
        allHotels.clear()
    }

    override fun setFilterSearchOptions(searchOptions: FilterSettings) {
        filterSettings = searchOptions
    }

    override fun hasResults() = allHotels.isNotEmpty()

    /**
     * Appends the page and overwrites hotelsTotal with the server count, e.g. after two pages of
     * 25 hotelsCount is 50 while the total may be 120.
     */
    protected fun onLoaded(hotels: List<Hotel>, total: Int) {
        allHotels.addAll(hotels)
        hotelsTotal = total
        searchFinished()
    }

    protected fun loadFailed() {
        searchFinished()
    }

    /**
     * Sets isLoading before notifying, so listeners reading it during the callbacks see true.
     */
    fun searchStarted() {
        isLoading = true
        listener?.onSearchParamsChanged()
        listener?.onSearchResultsChanged()
    }

    private fun searchFinished() {
        isLoading = false
        listener?.onSearchResultsChanged()
    }

    /**
     * Only resets results and filters; subclasses override it to launch the new search after
     * calling this.
     */
    override suspend fun clearAndReload(searchOptions: FilterSettings) {
        clear()
        filterSettings = searchOptions
    }

    companion object {
        /**
         * Number of hotels requested per page.
         */
        const val PAGE_SIZE = 25
    }
}
