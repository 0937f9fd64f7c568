/*
 * Declares a Retrofit GET endpoint for points of interest that takes raw filter and select query
 * strings and returns matching items plus a total count.
 */
package com.brivono.destination.api

import com.brivono.common.api.ParentType
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PoiApiClient {
    @GET("api-poi/v3.3/poi")
    fun pois(@Query("filter") filter: String, @Query("select") select: String): Call<PoiResponse>

    data class PoiResponse(val items: Array<PoiItem>, val total: Int)
    data class PoiItem(val id: String, val name: String, val parents: Array<ParentItem>?)
    data class ParentItem(val id: String, val name: String, val destinationType: ParentType)
}
