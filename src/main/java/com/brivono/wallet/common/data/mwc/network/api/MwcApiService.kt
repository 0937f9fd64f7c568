/*
 * Retrofit declarations for the booking, search, destination and document endpoints, all called as
 * suspend functions. Each call sends the authorization header value exactly as the caller gives
 * it, so any scheme prefix must already be in the string. Each search path has two methods that
 * differ only in body type. The listing search uses IATA or geolocation bodies, and so does the
 * destination search.
 */
package com.brivono.wallet.common.data.mwc.network.api

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MwcApiService {

    @POST("driveboo/bookings")
    suspend fun getMwcBookings(
        @Header("Authorization") authorizationHeader: String,
        @Body request: MwcBookingsRequest
    ): MwcBookingsResponse

    @POST("driveboo/search")
    suspend fun getMwcListingUrlByIATACode(
        @Header("Authorization") authorizationHeader: String,
        @Body request: SearchByIataCode
    ): MwcSearchResponse

    @POST("driveboo/search")
    suspend fun getMwcListingUrlByGeoLocation(
        @Header("Authorization") authorizationHeader: String,
        @Body request: SearchByGeoLocation
    ): MwcSearchResponse

    @POST("driveboo/destination/search")
    suspend fun getMwcAvailabilityByIATACode(
        @Header("Authorization") authorizationHeader: String,
        @Body request: DestinationByIataCode
    ): MwcDestinationSearchResponse

    @POST("driveboo/destination/search")
    suspend fun getMwcAvailabilityByGeoLocation(
        @Header("Authorization") authorizationHeader: String,
        @Body request: DestinationByGeoLocation
    ): MwcDestinationSearchResponse

    /**
     * The raw ResponseBody streams the file and must be closed by the caller, or the connection
     * stays held.
     */
    @POST("driveboo/bookings/{mwcBookingId}/files/{mwcDocumentId}")
    suspend fun downloadMwcDocument(
        @Header("Authorization") authorizationHeader: String,
        @Path("mwcBookingId") mwcBookingId: Long,
        @Path("mwcDocumentId") mwcDocumentId: String?,
        @Body request: MwcDocumentRequest
    ): ResponseBody

}
