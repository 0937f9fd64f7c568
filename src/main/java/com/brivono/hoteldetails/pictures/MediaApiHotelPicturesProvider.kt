/*
 * Fetches one hotel's pictures in a single media category from the media API, asking for at most
 * maxPictures, and wraps each returned item's id in a UuidPictureItem. The URL availability
 * checker is handed to the base class.
 */
package com.brivono.hoteldetails.pictures

import com.brivono.common.api.MediaApiService
import com.brivono.common.api.PictureSortKey
import com.brivono.common.api.getMediaForHotel
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.api.media.MediumType
import com.brivono.common.io.UrlAvailabilityChecker
import com.brivono.common.tools.RetrofitTools.executeOrEmpty

internal class MediaApiHotelPicturesProvider(
    urlAvailabilityChecker: UrlAvailabilityChecker,
    private val mediaApiService: MediaApiService
) :
    BaseHotelDetailPicturesProvider(urlAvailabilityChecker) {
    override fun loadPicturesForCategory(
        hotelUuid: String,
        category: MediaCategory,
        maxPictures: Int
    ): List<UuidPictureItem> {
        val call = mediaApiService.getMediaForHotel(
            hotelUuid,
            MediumType.PICTURE,
            listOf(category), 0, maxPictures, PictureSortKey.SOURCE_TYPE
        )
        val queryMediaResult = executeOrEmpty(call)
        // If the call result or its items list is null, the caller gets an empty list instead of
        // an exception.
        return queryMediaResult?.items?.map { UuidPictureItem(it.id) } ?: emptyList()
    }
}
