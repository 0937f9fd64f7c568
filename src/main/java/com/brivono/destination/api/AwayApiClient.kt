/*
 * Retrofit interface that fetches articles linked to a destination. ArticleResponse and
 * ArticleItem are the shapes Gson maps the reply into, with away_url renamed to awayUrl.
 */
package com.brivono.destination.api

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AwayApiClient {
    companion object {

        const val ServiceBase = "https://articles.example/"
    }

    /**
     * Filters by the destination's external id. Unless pageSize is passed, the request asks for
     * five results per page.
     */
    @GET("api/articles/")
    fun acticles(@Query("destination__external_id") destinationId: String,
                 @Query("page_size") pageSize: Int = 5): Call<ArticleResponse>

    data class ArticleResponse(
            val count: Int,
            val results: Array<ArticleItem>
    )

    data class ArticleItem(
            val id: Int,
            val title: String,
            val caption: String,
            val description: String,
            val image: String,
            @SerializedName("away_url") val awayUrl: String
    )
}
