/*
 * Supplies hotel data to the media screens. loadHotel fetches a hotel on an IO coroutine and posts
 * it to the hotel LiveData, while setInitialHotel sets it directly. Category counts are returned
 * through a Task callback. Paged media lists come from a data source factory built with the shared
 * load task factory.
 */
package com.brivono.media.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brivono.common.api.MediaApiService
import com.brivono.common.api.getCategoriesNumbersForHotel
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.data.Task
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.tools.RetrofitTools
import com.brivono.media.MediaListParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MediaRepository(
    private val mediaApiService: MediaApiService,
    private val hotelSource: HotelSource,
    private val mediaLoadTaskFactory: MediaLoadTaskFactory
) {
    private val _hotel = MutableLiveData<Hotel>()
    val hotel: LiveData<Hotel> = _hotel

    fun loadCategoryCountsForHotel(hotelUuid: String, callback: (Map<String, Int>) -> Unit) {
        Task {
            // A null response, or missing facets or categories, falls back to an empty map, so the
            // callback always receives a map.
            RetrofitTools.executeOrEmpty(mediaApiService.getCategoriesNumbersForHotel(hotelUuid))?.facets?.categories
                ?: emptyMap()
        }.enqueue(callback)
    }

    fun loadHotel(hotelUuid: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread; a null load result posts
            // null.
            _hotel.postValue(hotelSource.loadHotel(hotelUuid)?.hotel)
        }
    }

    fun createDataSourceFactory(hotelUuid: String, mediaListParams: MediaListParams): MediaListDataSourceFactory {
        return MediaListDataSourceFactory(mediaLoadTaskFactory, hotelUuid, mediaListParams)
    }

    fun setInitialHotel(initialHotel: Hotel) {
        // Setting value directly must happen on the main thread; a later loadHotel result
        // overwrites it.
        _hotel.value = initialHotel
    }
}
