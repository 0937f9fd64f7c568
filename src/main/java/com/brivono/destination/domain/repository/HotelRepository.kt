/*
 * Declares paged hotel loading by search parameters and an offset, with a shared page-size
 * constant of 25.
 */
package com.brivono.destination.domain.repository

import com.brivono.common.hoteldownload.HotelSearchParams
import com.brivono.destination.domain.model.Hotel

interface HotelRepository {
    suspend fun loadHotels(params: HotelSearchParams, offset: Int): List<Hotel>

    companion object {

        const val HOTEL_LOADING_PAGE_SIZE = 25
    }
}
