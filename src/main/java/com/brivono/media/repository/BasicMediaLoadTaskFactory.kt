/*
 * Picks the loading strategy for a request. Aesthetics ranking is used only when the sort is
 * AESTHETICS and the filter is PICTURES. Every other combination, including AESTHETICS with
 * VIDEOS, loads by entry date.
 */
package com.brivono.media.repository

import com.brivono.common.api.MediaApiService
import com.brivono.common.api.aesthetics.AestheticsApiService

class BasicMediaLoadTaskFactory(
    private val aestheticsApiService: AestheticsApiService,
    private val mediaApiService: MediaApiService
) : MediaLoadTaskFactory {

    override fun createLoadTask(mediaRequest: MediaRequest): MediaLoadTask {
        return if (mediaRequest.sort == MediaSortType.AESTHETICS && mediaRequest.mediaTypeFilter == MediaTypeFilter.PICTURES)
            ByAestheticsMediaLoadTask(mediaRequest, aestheticsApiService, mediaApiService);
        else
            ByEntryDateMediaLoadTask(mediaRequest, mediaApiService)
    }
}
