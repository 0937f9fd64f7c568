package com.brivono.common.ui.map

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.search.tools.Location2D
import com.brivono.common.ui.map.MapDataManager.MapDataChangeListener

/**
 * Shows a fixed hotel list; loading, search, radius and listener calls do nothing.
 */
class StaticHotelMapDataManager(override val visibleHotels: List<Hotel>) :
    MapDataManager {
    override suspend fun loadMore() {

    }

    /**
     * Zero is the radius MapMarkerHelper.showSearchLocation treats as having no circle.
     */
    override val activeSearchRadius: Double
        get() = 0.0


    /**
     * Adds a listener to the hotel list
     * @param listener
     */
    override fun addMapDataChangeListener(listener: MapDataChangeListener?) {

    }

    /**
     * Checks if more data can be loaded from the server.
     * @return true if there is more data, false otherwise.
     */
    override fun canLoadMore(): Boolean = false

    /**
     * Cancel the current search/loading
     */
    override fun cancelLoading() {
    }

    /**
     * Remove the search data that has not been shown to the user yet.
     */
    override fun cleanNextSearch() {
    }

    /**
     * Checks if the current user location is far away from the last search
     * center point so we can speak about more results.
     * @return true meaning a largely different map location.
     */
    override fun distanceEnoughToQuery(): Boolean {
        // No query is ever offered for a moved map.
        return false
    }


    /**
     * The point where the map was analysed (location of search object)
     */
    override val searchMarkerLocation: Location2D?
        get() = null

    /**
     * Returns if user has ability to change this list of Hotels
     */
    override fun allowsEdit(): Boolean {
        return false
    }

    /**
     * Checks if a search is in progress in the background.
     * @return true if a server search (more results) is running.
     */
    override val isLoading: Boolean
        get() = false

    /**
     * Pause any current background loading
     * as the list map is not used.
     */
    override fun pause() {
    }

    /**
     * Removes a listener to the hotel list
     * @param listener
     */
    override fun removeMapDataChangeListener(listener: MapDataChangeListener?): Boolean = false

    /**
     * Resume any update operations that were paused
     */
    override fun resume() {
    }

    /**
     * Recalculate the hotel list for the location.
     */
    override fun searchAtCurrentLocation() {
    }

    /**
     * Update a selected radius for the current location.
     *
     * @param radiusMeters radius in meters
     * @param confirmed    true meaning it is complete and shall be committed.
     */
    override fun setSearchRadiusMeters(radiusMeters: Double, confirmed: Boolean) {

    }

    /**
     * Set the selected hotel
     * @param selectedPlace
     */
    override fun setSelectedPlace(selectedPlace: Location2D?) {
    }
}
