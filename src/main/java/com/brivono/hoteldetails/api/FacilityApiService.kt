/*
 * Retrofit interface whose forHotel call fetches a hotel's facility categories by hotel uuid,
 * sending the locale as a query parameter.
 */
package com.brivono.hoteldetails.api

import com.brivono.hoteldetails.api.model.FacilitiesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Locale

interface FacilityApiService {

    @GET("api-facility/v1/hotels/{hotelUuid}")
    fun forHotel(@Path("hotelUuid") hotelUuid: String,
                 @Query("locale") locale: Locale
    ): Call<FacilitiesResponse>

}
