package com.brivono.common.hoteldownload

import com.brivono.common.api.search.model.ApiHotel
import com.brivono.common.search.tools.Location2D
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The hotel API without offers: hotels by id filter or around a place.
 */
interface HotelApiService {

    @GET("api-hotel/v3.3/hotel")
    fun hotels(
        @Query("select") select: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("locale") locale: String,
    ): Call<HotelsResponse>

    @GET("api-hotel/v3.3/hotel")
    fun hotelsRx(
        @Query("select") select: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("locale") locale: String,
    ): Single<HotelsResponse>

    /**
     * One page of hotels and the number of all hotels that match.
     */
    class HotelsResponse(
        val items: List<ApiHotel>? = null,
        val total: Int = 0,
    )

    companion object {
        private const val LOCATION_SELECTION = "id,name,address,parents,stars,geo,reviewCalculations.overall,mediaCalculations.perMediaType,latestAward"

        /**
         * The hotels within radiusMeters of center, at most limit of them; without a center no
         * place filter is sent. The filter has the longitude first, as in "geo:geo:13.4;52.5;200".
         */
        fun HotelApiService.hotelsByLocation(center: Location2D?, radiusMeters: Int, limit: Int): Call<HotelsResponse> =
            hotels(
                select = LOCATION_SELECTION,
                filter = center?.let { "geo:geo:${it.longitude};${it.latitude};$radiusMeters" }.orEmpty(),
                sort = "",
                limit = limit,
                offset = 0,
                locale = "",
            )
    }
}
