/*
 * Retrofit endpoint that fetches a hotel's pictures, putting the hotel UUID into the request path.
 */
package com.brivono.common.api.media

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface HotelImageService {
    @GET("hotelPictures/{hotelUuid}")
    fun fetchPicturesForHotel(@Path("hotelUuid") hotelUuid: String): Single<HotelPicturesResponse>
}
