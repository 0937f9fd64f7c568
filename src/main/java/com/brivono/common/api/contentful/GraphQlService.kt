/*
 * Sends the built query as a URL parameter; HTTP errors come back inside Response.
 */
package com.brivono.common.api.contentful

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GraphQlService {
    @GET("content-query-v3/graphql")
    suspend fun getAppPage(@Query("query") query: String): Response<GraphQlResponse>
}
