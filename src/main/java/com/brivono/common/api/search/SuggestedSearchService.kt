/*
 * Declares Retrofit calls to a suggestion search endpoint. Tenant and type parameters are fixed in
 * the path, while the query text, limit and session id are added on each call. A companion object
 * supplies a shared random session id and an extension that uses it for hotel-only searches.
 */
package com.brivono.common.api.search

import com.brivono.common.api.search.model.SuggestionResult
import io.reactivex.Observable
import java.util.UUID
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SuggestedSearchService {

    /**
     * Asks for both hotel and destination suggestions through the repeated type parameter.
     */
    @GET("search-api/buckets?tenant=mobile_android&type=hotel&type=dest")
    fun query(@Query("query") query: String,
              @Query("limit") limit: Int,
              @Query("sessionId") sessionId: String): Call<SuggestionResult>

    /**
     * This hotel-only variant returns an RxJava Observable instead of a Call.
     */
    @GET("search-api/buckets?tenant=mobile_android&type=hotel")
    fun queryHotels(@Query("query") query: String,
                    @Query("limit") limit: Int,
                    @Query("sessionId") sessionId: String): Observable<SuggestionResult>

    companion object {
        // Generated once when the companion loads, so every search in a run shares it.
        val SEARCH_TRACKING_SESSION_ID: String = UUID.randomUUID().toString()

        // Defaults to 10 results and fills in the shared session id.
        fun SuggestedSearchService.searchHotels(query: String, limit: Int = 10): Observable<SuggestionResult> =
                queryHotels(query, limit, SEARCH_TRACKING_SESSION_ID)
    }
}
