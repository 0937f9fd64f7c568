package com.brivono.home.history.api

import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class LoadLastSeenHotelEntitiesUseCase(
    private val hotelLocalDataSource: HotelLocalDataSource
) {

    suspend fun loadLastSeenHotelEntities(limit: Int): List<HotelModel> {
        return loadSync(limit)
    }

    private suspend fun loadSync(limit: Int): List<HotelModel> =
        getLastViewedHotels(limit)

    private suspend fun getLastViewedHotels(limit: Int): List<HotelModel> {
        return hotelLocalDataSource.getLastViewed(limit)
    }

    fun clearLastSeen() {
        // Deletion on the IO dispatcher: the method returns once clearing finishes,
        // and failures reach the caller.
        runBlocking(Dispatchers.IO) {
            hotelLocalDataSource.clearLastViewed()
        }
    }

}
