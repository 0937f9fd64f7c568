/*
 * Declares a Retrofit API whose four suspend methods each send a GET to the same hotel endpoint
 * with the same fixed headers, turning every argument into a query parameter. Retrofit leaves out
 * any query parameter whose value is null. Two methods send only hotel-selection values, and the
 * other two add currency, price and search-spec values. Each suspends until the response body is
 * parsed into ApiHotelsResponse. The companion holds literal values that callers can pass as
 * priceFilter and priceSort.
 */
package com.brivono.common.hoteldownload

import com.brivono.common.api.search.model.ApiHotelsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HotelsWithOfferService {

    /**
     * Sends only hotel-selection parameters. limit is always sent, and offset is 0 when a Kotlin
     * caller leaves it out.
     */
    @GET("hotels-with-offer-service/v1/hotel")
    @Headers("X-AppName:Android-App", "frontendId:Android-App", "frontendVersion:4.47.0")
    suspend fun hotels(
        @Query("select") select: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String?,
        @Query("locale") locale: String,
        @Query("flexFilter") flexFilter: String?,
        @Query("destinationId") destinationId: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int = 0,
    ): ApiHotelsResponse

    /**
     * Takes the same parameters and returns the same type as hotels, so equal arguments produce
     * identical requests.
     */
    @GET("hotels-with-offer-service/v1/hotel")
    @Headers("X-AppName:Android-App", "frontendId:Android-App", "frontendVersion:4.47.0")
    suspend fun hotelsResponse(
        @Query("select") select: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String?,
        @Query("locale") locale: String,
        @Query("flexFilter") flexFilter: String?,
        @Query("destinationId") destinationId: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int = 0,
    ): ApiHotelsResponse

    /**
     * Adds offer parameters. currency, priceSort and mpgSearchSpec are non-null and always sent,
     * while a null priceFilter drops that parameter.
     */
    @GET("hotels-with-offer-service/v1/hotel")
    @Headers("X-AppName:Android-App", "frontendId:Android-App", "frontendVersion:4.47.0")
    suspend fun hotelsWithOffers(
        @Query("select") select: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String?,
        @Query("locale") locale: String,
        @Query("flexFilter") flexFilter: String?,
        @Query("destinationId") destinationId: String?,
        @Query("currency") currency: String,
        @Query("priceFilter") priceFilter: String?,
        @Query("priceSort") priceSort: String,
        @Query("mpgSearchSpec") mpgSearchSpec: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int = 0,
    ): ApiHotelsResponse

    /**
     * Has the same parameters and request as hotelsWithOffers.
     */
    @GET("hotels-with-offer-service/v1/hotel")
    @Headers("X-AppName:Android-App", "frontendId:Android-App", "frontendVersion:4.47.0")
    suspend fun hotelsWithOffersList(
        @Query("select") select: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String?,
        @Query("locale") locale: String,
        @Query("flexFilter") flexFilter: String?,
        @Query("destinationId") destinationId: String?,
        @Query("currency") currency: String,
        @Query("priceFilter") priceFilter: String?,
        @Query("priceSort") priceSort: String,
        @Query("mpgSearchSpec") mpgSearchSpec: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int = 0,
    ): ApiHotelsResponse

    companion object {
        /**
         * Sent as priceFilter=1. The extension in HotelsWithOfferServiceKt passes it only when
         * onlyWithPrices is true.
         */
        const val PRICE_FILTER_TRUE = "1"
        const val PRICE_SORT_BY_PRICE = "1"
    }
}
