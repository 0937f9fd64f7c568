/*
 * Declares the Retrofit calls for trip bookings: one GETs bookings relative to the base URL, and
 * the other downloads a file. Both send the caller's Authorization value.
 */
package com.brivono.wallet.common.data.trips.network.api

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface TripBookingsService {

    @Headers("X-AppName: Android-App")
    @GET("bookings")
    suspend fun fetchTripBookings(@Header("Authorization") authorizationHeader: String): Bookings

    @Headers("X-AppName: Android-App")
    @GET
    suspend fun downloadFile(@Header("Authorization") authorizationHeader: String, @Url fileUrl: String): ResponseBody
}
