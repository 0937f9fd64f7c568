/*
 * Declares the GET request that loads magazine articles for a destination, always sent with a
 * fixed app-name header.
 */
package com.brivono.wallet.common.data.inspirationalContent.network.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface InspirationContentService {
    /**
     * Retrofit leaves out null query parameters and sends each list entry as a repeated parameter
     * with the same name.
     */
    @GET("cms-query-service/magazin/by-destination")
    @Headers("X-AppName: Android-App")
    suspend fun fetchArticles(
        @Query("destinationUuid") destinationUuid: String?,
        @Query("fallbackDestinationUuid") fallbackDestinationUuid: String?,
        @Query("includeArticleSlug") includeArticleSlug: List<String>?,
        @Query("excludeTopicSlug") excludeTopicSlug: List<String>?
    ): InspirationalContent
}
