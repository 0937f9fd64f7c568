/*
 * Declares Retrofit endpoints for reading and casting helpful votes on content and for reading its
 * view count. The single-item reads return a Call, while the bulk read and the vote return RxJava
 * Singles.
 */
package com.brivono.common.review.api

import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityApiService {

    data class HelpfulCountResponse(
            val contentId: String,
            val helpfulCount: Int,
            val canVote: Boolean = false,
            val error: String? = null
    )

    data class ViewCountResponse(
            val id: String,
            val views: Int
    )

    @GET("helpful-service/v1/countHelpful/{contentId}")
    fun countHelpful(
            @Path("contentId") contentId: String,
            @Query("userId") userId: String?
    ): Call<HelpfulCountResponse>

    /**
     * All ids travel in one path segment, so several ids must arrive already joined into a single
     * string.
     */
    @GET("helpful-service/v1/countHelpfulBulk/{contentIds}")
    fun countHelpfulBulkRx(
            @Path("contentIds") contentIds: String,
            @Query("userId") userId: String?
    ): Single<List<HelpfulCountResponse>>

    /**
     * Uses the same path as countHelpful but with POST, and userId may not be null here.
     */
    @POST("helpful-service/v1/countHelpful/{contentId}")
    fun voteHelpful(
            @Path("contentId") contentId: String,
            @Query("userId") userId: String
    ): Single<HelpfulCountResponse>

    @GET("view-count-service/views/{contentId}")
    fun viewCount(
            @Path("contentId") contentId: String
    ): Call<ViewCountResponse>
}
