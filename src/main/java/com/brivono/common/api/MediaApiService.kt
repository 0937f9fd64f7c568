/*
 * Retrofit interface for the media backend. Public media queries come in two forms that call the
 * same path with the same query parameters: one returns a Call and one returns an RxJava Single.
 * Callers pass a filter and a select string. Those strings are built by the extension functions in
 * MediaApiServiceKt.
 */
package com.brivono.common.api

import com.brivono.common.api.media.MediaFacetsResponse
import com.brivono.common.api.media.QueryMediaResult
import com.brivono.common.api.media.UnpublishedMedia
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface MediaApiService {
    /**
     * Asks for zero media items, with facet counts grouped by categories.id.
     */
    @GET("api-media/v3.3/media?facet=categories.id&limit=0")
    @Headers("X-AppName: Android-App")
    fun getMediaCategoriesForHotel(@Query("filter") filter: String): Call<MediaFacetsResponse>

    /**
     * Retrofit leaves out the sort parameter when it is null. The offset and limit values page the
     * results.
     */
    @GET("api-media/v3.3/media")
    @Headers("X-AppName: Android-App")
    fun getPublicMediaCall(@Query("filter") filter: String, @Query("select") select: String, @Query("offset") offset: Int = 0, @Query("limit") limit: Int = 10, @Query("sort") sort: String? = null): Call<QueryMediaResult>

    @GET("api-media/v3.3/media")
    @Headers("X-AppName: Android-App")
    fun getPublicMediaRx(@Query("filter") filter: String, @Query("select") select: String, @Query("offset") offset: Int = 0, @Query("limit") limit: Int = 10, @Query("sort") sort: String? = null): Single<QueryMediaResult>

    /**
     * Takes the Authorization header value from the caller, and this request does not send the
     * X-AppName header.
     */
    @GET("media-backend/unpublishedMedia")
    fun unpublishedMediaRx(@Header("Authorization") authorizationHeader: String): Single<UnpublishedMedia>

    companion object {
        // Default page size for the hotel media queries.
        const val MEDIA_LIMIT = 50
    }
}
