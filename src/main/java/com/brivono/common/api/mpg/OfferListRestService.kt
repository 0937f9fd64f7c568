/*
 * Declares a Retrofit endpoint that fetches the active tour operators for a site id passed as a
 * path segment.
 */
package com.brivono.common.api.mpg

import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface OfferListRestService {

    @GET("active-touroperators/{siteId}")
    fun activeTourOperators(@Path("siteId") siteId: String): Call<ActiveTourOperators>
}
