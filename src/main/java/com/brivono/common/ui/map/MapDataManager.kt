/*
 * Contract between the map UI and its hotel search: listeners get hotel, input-parameter and
 * loading-state callbacks, while callers pick a place and radius, start or cancel searches and
 * page results with loadMore. resume and pause are the lifecycle hooks around this.
 */
package com.brivono.common.ui.map

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.search.tools.Location2D

interface MapDataManager {
    fun addMapDataChangeListener(listener: MapDataChangeListener?)
    fun removeMapDataChangeListener(listener: MapDataChangeListener?): Boolean
    fun allowsEdit(): Boolean

    // data and loading methods
    fun cancelLoading()
    val visibleHotels: List<Hotel>?
    suspend fun loadMore()
    val isLoading: Boolean
    val searchMarkerLocation: Location2D?
    val activeSearchRadius: Double

    fun canLoadMore(): Boolean

    fun distanceEnoughToQuery(): Boolean

    fun cleanNextSearch()
    fun setSelectedPlace(selectedPlace: Location2D?)
    fun setSearchRadiusMeters(radiusMeters: Double, confirmed: Boolean)
    fun searchAtCurrentLocation()

    fun resume()
    fun pause()

    interface MapDataChangeListener {
        fun hotelsChanged()
        fun inputParamsChanged()
        fun loadingStateChange(loading: Boolean)
    }

}
