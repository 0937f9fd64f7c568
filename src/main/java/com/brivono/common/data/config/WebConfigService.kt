/*
 * Retrofit calls for one config path: HEAD returns only headers such as Last-Modified, and GET
 * returns the parsed WebConfig.
 */
package com.brivono.common.data.config

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD

interface WebConfigService {
    @HEAD("AndroidConfiguration-10.json")
    fun fetchConfigMetadata(): Single<Response<Void>>

    @GET("AndroidConfiguration-10.json")
    fun fetchRx(): Single<WebConfig>
}
