package com.brivono.common.api.media

import com.brivono.common.util.runOnIo
import io.reactivex.Single

/**
 * Only items is passed on and total is dropped. An empty response gives an empty list, and a
 * failed request fails the Single.
 */
class LoadHotelPicturesUseCase(private val hotelImageService: HotelImageService) {

    /**
     * Loads the [HotelPicture]s for the given [hotelUuid].
     *
     * @param hotelUuid The id of the hotel to fetch the pictures for.
     */
    fun loadForHotelUuid(hotelUuid: String): Single<List<HotelPicture>> =
        hotelImageService.fetchPicturesForHotel(hotelUuid)
            .runOnIo()
            .map { it.items }
}
