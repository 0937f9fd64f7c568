/*
 * Loads one page of a hotel's pictures or videos from the media API, always sorted by travel date,
 * and wraps the items and total count in a MediaList. The request takes its offset, limit,
 * categories and medium type from the stored MediaRequest.
 */
package com.brivono.media.repository

import com.brivono.common.api.MediaApiService
import com.brivono.common.api.PictureSortKey
import com.brivono.common.api.getMediaForHotelRx
import com.brivono.common.api.media.MediumType
import com.brivono.common.api.media.QueryMediaResult
import io.reactivex.Single

class ByEntryDateMediaLoadTask(private val mediaRequest: MediaRequest, private val mediaApiService: MediaApiService) : MediaLoadTask {

    override fun loadMedia(): Single<MediaList> =
        loadPictures().map { MediaList(it.items, it.total) }

    private fun loadPictures(): Single<QueryMediaResult> =
        mediaApiService.getMediaForHotelRx(
            mediaRequest.hotelUuid, mediaType(), mediaRequest.mediaCategoryFilter.categories, mediaRequest.offset,
            mediaRequest.limit, PictureSortKey.TRAVEL_DATE
        )

    /**
     * This when has no else branch, so it must stay exhaustive over MediaTypeFilter.
     */
    private fun mediaType(): MediumType =
        when(mediaRequest.mediaTypeFilter) {
            MediaTypeFilter.PICTURES -> MediumType.PICTURE
            MediaTypeFilter.VIDEOS -> MediumType.VIDEO
        }
}
