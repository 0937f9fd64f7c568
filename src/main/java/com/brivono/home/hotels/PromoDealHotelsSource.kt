/*
 * Builds a Single that pairs one promo slider, picked by index from promoHotelSliders, with its
 * loaded hotels. When the slider has a destination UUID, the hotels are loaded by destination and
 * its hotel UUID list is not used. The request is wrapped by onIoIntoUi before the result is
 * paired with the slider.
 */
package com.brivono.home.hotels

import com.brivono.common.api.marketing.LoadPromoHotelsUseCase
import com.brivono.common.api.marketing.PromoHotelSlider
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.util.onIoIntoUi
import io.reactivex.Single
import java.util.concurrent.CancellationException

class PromoDealHotelsSource(
        private val loadPromoHotelsUseCase: LoadPromoHotelsUseCase
) {
    /**
     * Must be assigned before load is called; an index past its end yields a default slider with
     * no hotels.
     */
    var promoHotelSliders: List<PromoHotelSlider> = listOf()
    private val filterSettings = FilterSettings(FilterSettingsModel())

    suspend fun load(index: Int): Single<Pair<PromoHotelSlider, List<Hotel>>> {
        val slider = promoHotelSliders.getOrNull(index)
        if (slider == null) {
            return Single.just(PromoHotelSlider() to listOf())
        }

        val destinationUuid = slider.destinationUuid
                ?: ""
        val hotelUuids = slider.hotelUuids
                ?: listOf()

        // A slider with neither identifier keeps itself but gets an empty hotel list, and no
        // request is made.
        if (destinationUuid.isEmpty() && hotelUuids.isEmpty()) {
            return Single.just(slider to listOf())
        }

        return try {
            (if (destinationUuid.isNotEmpty()) {
                loadPromoHotelsUseCase.loadPromoDealHotels(destinationUuid, filterSettings, index)
            } else {
                loadPromoHotelsUseCase.loadPromoDealHotels(hotelUuids, filterSettings, index)
            }).onIoIntoUi()
                    .map {
                        slider to it
                    }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops; other errors thrown
            // while building the request give an empty default slider instead.
            if(e is CancellationException){
                throw e
            }
            Single.just(PromoHotelSlider() to listOf<Hotel>())
        }

    }
}
