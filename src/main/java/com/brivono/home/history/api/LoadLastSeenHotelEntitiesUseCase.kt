/*
 * Reads the most recently viewed hotels, capped at limit, and clears that history; both are
 * suspend calls passing straight through to HotelLocalDataSource.
 */
package com.brivono.home.history.api

import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel

class LoadLastSeenHotelEntitiesUseCase(
    private val hotelLocalDataSource: HotelLocalDataSource
) {

    /**
     * limit reaches getLastViewed unchanged, with no check here for zero or negative values.
     */
    suspend fun loadLastSeenHotelEntities(limit: Int): List<HotelModel> {
        return loadSync(limit)
    }

    private suspend fun loadSync(limit: Int): List<HotelModel> =
        getLastViewedHotels(limit)

    private suspend fun getLastViewedHotels(limit: Int): List<HotelModel> {
        return hotelLocalDataSource.getLastViewed(limit)
    }

    // Returns once clearing finishes, and failures reach the caller.
    suspend fun clearLastSeen() {
        hotelLocalDataSource.clearLastViewed()
    }

}
