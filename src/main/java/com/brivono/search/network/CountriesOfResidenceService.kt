/*
 * Fetches countries of residence; the default query values keep only COUNTRY-type destinations,
 * select only id and name, and request up to 50000 items.
 */
package com.brivono.search.network

import com.brivono.search.network.model.CountriesOfResidenceResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

interface CountriesOfResidenceService {
    @GET("api-destination/v3.0/destination")
    suspend fun fetchCountriesOfResidence(
        @Query("filter") filter: String = "type:eq:COUNTRY",
        @Query("limit") limit: Int = 50000,
        @Query("select") select: String = "id,name"
    ): CountriesOfResidenceResponseDto
}
