/*
 * Loads the most recently seen hotels from local storage and refreshes them with offers for the
 * given filter settings. The stored uuids fix the display order. The offers use case is queried
 * with those uuids, hotels flagged as fake are dropped, and the rest are put back into the stored
 * order. If the offers call throws, the stored models are converted to domain hotels and returned
 * without offers.
 */
package com.brivono.home.history.api

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.db_old_helper.hotel.HotelDbHelper
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.home.recommendation.domain.LoadHotelsWithOffersUseCase

class LoadLastSeenHotelsWithOffersUseCase(
    private val loadLastSeenHotelsUseCase: LoadLastSeenHotelEntitiesUseCase,
    private val loadHotelsWithOffersUseCase: LoadHotelsWithOffersUseCase
) {

    suspend fun loadLastSeenHotelsWithOffers(filterSettings: FilterSettings, limit: Int): List<Hotel> {
        val hotelEntities = loadLastSeenHotelsUseCase.loadLastSeenHotelEntities(limit)

        return loadHotelsWithOffers(hotelEntities, filterSettings)
    }

    private suspend fun loadHotelsWithOffers(
        hotelEntities: List<HotelModel>,
        filterSettings: FilterSettings
    ): List<Hotel> {
        val originalOrder = hotelEntities.map { it.uuid }
        return try {
            val hotels = loadHotelsWithOffersUseCase.hotelsByUuids(
                hotelUuids = originalOrder,
                filterSettings = filterSettings
            )

            hotels
                .removeHotelsWithFakeReviews()
                .sortByOriginalOrder(originalOrder)

        } catch (e: Exception) {
            // Fall back to the locally stored hotels without offers
            hotelEntities.asDomainHotels()
        }
    }

    private fun List<Hotel>.removeHotelsWithFakeReviews() = filter { !it.hasFakeStatus() }

    private fun List<Hotel>.sortByOriginalOrder(originalOrder: List<String>): List<Hotel> {
        return inOriginalOrder(originalOrder, this)
    }

    /**
     * Walks the stored order and keeps the first hotel whose hotelId equals each entry, skipping
     * entries with no match, so stored [a, b, c] with fetched [c, a] gives [a, c].
     */
    private fun inOriginalOrder(
        originalOrder: List<String>,
        hotels: List<Hotel>
    ): List<Hotel> = originalOrder.mapNotNull { ohoId ->
        hotels.find { hotel -> hotel.hotelId == ohoId }
    }

    private fun List<HotelModel>.asDomainHotels() = map { HotelDbHelper.fromHotelModel(it) }

    suspend fun clearLastSeen() {
        loadLastSeenHotelsUseCase.clearLastSeen()
    }
}
