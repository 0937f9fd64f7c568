/*
 * Retrofit definition of the hotel picture recommender request, offered both as a Call and as an
 * RxJava Single with identical parameters; the companion builds the optional category filter that
 * both accept.
 */
package com.brivono.common.api.aesthetics

import com.brivono.common.api.media.MediaCategory
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * [GET] "picture-recommender/v1/hotel-pictures"
 */
interface AestheticsApiService {

    @Headers("X-AppName: Android-App")
    @GET("picture-recommender/v1/hotel-pictures")
    fun getHotelPicturesByAesthetics(
        @Query("hotelId") hotelUuid: String,
        @Query("mediaCategoryIds") mediaCategoryIds: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 10
    ): Call<AestheticsResponse>

    /**
     * Same request as above, but nothing is sent until the Single is subscribed.
     */
    @Headers("X-AppName: Android-App")
    @GET("picture-recommender/v1/hotel-pictures")
    fun getHotelPicturesByAestheticsRx(
        @Query("hotelId") hotelUuid: String,
        @Query("mediaCategoryIds") mediaCategoryIds: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 10
    ): Single<AestheticsResponse>

    companion object {
        // Comma-separated category uuids, or null when there is nothing to filter by
        internal fun categoriesFilterString(mediaCategories: List<MediaCategory>?): String? {
            // Example: categories with uuids a and b give "a,b"; an empty list joins to a blank
            // string, which becomes null so Retrofit leaves out the mediaCategoryIds parameter.
            return mediaCategories?.joinToString(",") { it.uuid }?.takeIf { it.isNotBlank() }
        }
    }
}
