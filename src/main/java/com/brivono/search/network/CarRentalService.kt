/*
 * Declares Retrofit suspend endpoints for car rental: one fetches destination suggestions for a
 * search term, the other posts pickup and drop-off details to obtain a booking web view URL.
 */
package com.brivono.search.network

import com.brivono.search.network.model.CarRentalDestinationDto
import com.brivono.search.network.model.CarRentalWebViewUrlDto
import com.brivono.search.network.model.GetCarRentalWebViewUrlRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CarRentalService {

    @GET("hc/search/suggest/{searchTerm}")
    suspend fun fetchDestinations(@Path("searchTerm") searchTerm: String): List<CarRentalDestinationDto>

    /**
     * The absolute URL overrides the Retrofit base URL, so this call goes to a different host than
     * fetchDestinations, with default utm query values.
     */
    @POST("https://www.travel-portal.example/svc/app-booking-api/v1/driveboo/search")
    @Headers("Content-Type: application/vnd.driveboo.search.direct+json")
    suspend fun getWebViewUrl(
        @Body requestBody: GetCarRentalWebViewUrlRequestBody,
        @Query("utm_medium") medium: String = "main_search",
        @Query("utm_source") source: String = "hc_app"
    ): CarRentalWebViewUrlDto
}
