package com.brivono.destination.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Callers that leave out tenant send "mobile_android" with every forum-links request.
 */
interface ForumApiClient {
    data class ForumLinksResponse(val forumLinks: Array<String>)

    /**
     * Gets a list of all forum entries for the destination.
     */
    @GET("the-forum-api/forum-links")
    fun forumLinks(@Query("destinationUUID") destinationUuid: String,
                     @Query("tenant") tenant: String = "mobile_android"): Call<ForumLinksResponse>
}
