/*
 * Defines a paged hotel search. Callers read the results, counts and loading state, and drive new
 * requests through loadMore, clearAndReload and the saved-state methods. Changes are reported to a
 * SearchListener.
 */
package com.brivono.common.search.tools

import android.os.Bundle
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.hoteldownload.settings.FilterSettings

interface HotelSearchHandler {

    val isLoading: Boolean
    val hotels: List<Hotel>
    /**
     * Hotels loaded so far; compared with hotelsTotal to decide whether more pages exist.
     */
    val hotelsCount: Int
    /** How many hotels are available */
    val hotelsTotal: Int

    val lastFilterSettings : FilterSettings?
    suspend fun clearAndReload(searchOptions: FilterSettings)

    fun hasResults(): Boolean
    suspend fun loadMore()
    fun canLoadMore(): Boolean
    fun setFilterSearchOptions(searchOptions: FilterSettings)
    fun setListener(listener: SearchListener?)

    fun onSaveInstanceState(outState: Bundle)
    suspend fun initFromState(savedInstanceState: Bundle)

    fun clear()
    fun cancelOngoing()
}
