/*
 * Loads hotels with offers for a list of hotel uuids and returns them as domain Hotel objects. It
 * sets showHotelsFilterKey to ALL on a copy of the filter settings, builds request params from the
 * uuids, calls the service and maps each response item.
 */
package com.brivono.home.recommendation.domain

import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.toDomainHotel
import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.hoteldownload.hotelsResponse
import com.brivono.common.hoteldownload.settings.FilterSettings

class LoadHotelsWithOffersUseCase(private val hotelsWithOfferService: HotelsWithOfferService,
    private val requestBuilder: HotelsWithOfferRequestBuilder
) {
    suspend fun hotelsByUuids(hotelUuids: List<String>, filterSettings: FilterSettings): List<Hotel> {
        // The ALL key is set on the value returned by copy(), not on the caller's filterSettings.
        val modifiedFilterSettings = filterSettings.copy()
        modifiedFilterSettings.showHotelsFilterKey = ShowHotelsFilterKey.ALL

        val searchParams = requestBuilder.buildHotelsSearchParams(hotelUuids, modifiedFilterSettings)
        // The number of requested uuids is passed along with the params.
        val response = hotelsWithOfferService.hotelsResponse(searchParams, hotelUuids.count())

        return response.items.map { it.toDomainHotel() }
    }
}
