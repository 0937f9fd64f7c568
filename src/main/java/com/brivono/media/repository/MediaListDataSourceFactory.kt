/*
 * Creates each MediaListDataSource for the paging library from the current params. It posts every
 * new source to sourceLiveData, so observers can reach its status.
 */
package com.brivono.media.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.brivono.common.api.media.Medium
import com.brivono.media.MediaListParams

class MediaListDataSourceFactory(private val mediaLoadTaskFactory: MediaLoadTaskFactory,
                                 private val hotelUuid: String,
                                 initialListParams: MediaListParams) : DataSource.Factory<Int, Medium>() {

    /**
     * This is read on each create, so new params reach only sources created afterwards.
     */
    var mediaListParams: MediaListParams = initialListParams

    val sourceLiveData = MutableLiveData<MediaListDataSource>()

    override fun create(): DataSource<Int, Medium> {
        return MediaListDataSource(hotelUuid, mediaListParams, mediaLoadTaskFactory)
            .also { sourceLiveData.postValue(it) }
    }
}
