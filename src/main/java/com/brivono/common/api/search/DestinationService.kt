/*
 * Declares Retrofit calls to a destination API. Two of them fetch one destination by UUID for a
 * locale, one as a Call and one as a suspend function. A third searches destinations with select,
 * filter and limit strings.
 */
package com.brivono.common.api.search

import com.brivono.common.api.search.model.Destination
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface DestinationService {

    @Headers("X-AppName:Android-App")
    @GET("api-destination/v3.0/destination/{destinationUuid}")
    fun query(@Path("destinationUuid") destinationUuid: String,
                @Query("locale") languageString: String): Call<Destination>

    /**
     * Uses the same endpoint as the Call-based query, but it suspends and returns the body
     * directly, so request failures are thrown.
     */
    @Headers("X-AppName:Android-App")
    @GET("api-destination/v3.0/destination/{destinationUuid}")
    suspend fun getDestination(@Path("destinationUuid") destinationUuid: String,
                               @Query("locale") languageString: String): Destination

    /**
     * Retrofit leaves out a null limit, so the server's own limit applies.
     */
    @Headers("X-AppName:Android-App")
    @GET("api-destination/v3.0/destination")
    fun query(@Query("select") select: String,
                @Query("filter") filter: String,
                @Query("limit") limit: Int?,
                @Query("locale") languageString: String): Call<DestinationsResponse>

    /**
     * Holds the matching destinations and the total the server reports.
     */
    data class DestinationsResponse(val items: List<Destination>, val total: Int)
}
