/*
 * Loads the hotels for one promo-deal slider, either for a destination or for an explicit list of
 * hotel ids. Both overloads follow the same steps. They copy the filter settings and let
 * PromoDealsDomain adjust the copy for the slider index. They then build request params, call
 * hotelsResponse and map each item to a domain Hotel.
 */
package com.brivono.common.api.marketing

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.toDomainHotel
import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.hoteldownload.hotelsResponse
import com.brivono.common.hoteldownload.settings.FilterSettings
import io.reactivex.Single

class LoadPromoHotelsUseCase(
    private val hotelsWithOfferService: HotelsWithOfferService,
    private val requestBuilder: HotelsWithOfferRequestBuilder,
    private val promoDealsDomain: PromoDealsDomain
) {
    suspend fun loadPromoDealHotels(destinationUuid: String, filterSettings: FilterSettings, sliderIndex: Int): Single<List<Hotel>> {
        // Works on a copy so mapPromoDealSearchFilters changes it rather than the caller's object.
        val settings = filterSettings.copy()
        promoDealsDomain.mapPromoDealSearchFilters(settings, sliderIndex)

        val params = requestBuilder.buildPromoDealsSearchParams(destinationUuid, settings)
        val response = hotelsWithOfferService.hotelsResponse(params)
        val hotels = response.items.map { hotel -> hotel.toDomainHotel() }

        // Single.just wraps the list already loaded above, so subscribing triggers no new request.
        return Single.just(hotels)
    }

    suspend fun loadPromoDealHotels(hotelUuids: List<String>, filterSettings: FilterSettings, sliderIndex: Int): Single<List<Hotel>> {
        val settings = filterSettings.copy()
        promoDealsDomain.mapPromoDealSearchFilters(settings, sliderIndex)

        val params = requestBuilder.buildPromoDealsSearchParams(hotelUuids, settings)
        // Unlike the destination overload, this passes the number of requested ids along with the
        // params.
        val response = hotelsWithOfferService.hotelsResponse(params, hotelUuids.size)

        val hotels = response.items.map { hotel -> hotel.toDomainHotel() }

        return Single.just(hotels)
    }
}
