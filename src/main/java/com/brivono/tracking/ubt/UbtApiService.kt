/*
 * Retrofit endpoint that posts a request to the events path with a fixed app-name header. A null
 * Authorization is omitted, and the full Response is emitted.
 */
package com.brivono.tracking.ubt

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface UbtApiService {

    @Headers("X-AppName: Android-App")
    @POST("ubt/v1/mobileapp/events")
    fun trackEvents(
        @Body request: UbtApiRequest,
        @Header("Authorization") authorizationHeader: String? = null,
    ): Single<Response<UbtApiResponse>>
}
