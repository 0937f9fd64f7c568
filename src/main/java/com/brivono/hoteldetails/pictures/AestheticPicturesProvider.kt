/*
 * Supplies hotel detail pictures for one media category from the aesthetics API, turning each
 * returned picture into an item that holds only its uuid.
 */
package com.brivono.hoteldetails.pictures

import com.brivono.common.api.aesthetics.AestheticsApiService
import com.brivono.common.api.aesthetics.listPictures
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.io.UrlAvailabilityChecker
import com.brivono.common.tools.RetrofitTools

internal class AestheticPicturesProvider(urlAvailabilityChecker: UrlAvailabilityChecker, private val aestheticsApiService: AestheticsApiService) : BaseHotelDetailPicturesProvider(urlAvailabilityChecker) {

    override fun loadPicturesForCategory(hotelUuid: String, category: MediaCategory, maxPictures: Int): List<UuidPictureItem> {
        // Passes the category as a one-element list with 0 and maxPictures; a null result from
        // executeOrEmpty or a null picture list falls back to an empty list.
        return RetrofitTools.executeOrEmpty(
                aestheticsApiService.listPictures(hotelUuid, listOf(category), 0, maxPictures))
            ?.pictures
            ?.map { UuidPictureItem(it.uuid) }
            ?: emptyList()
    }
}
