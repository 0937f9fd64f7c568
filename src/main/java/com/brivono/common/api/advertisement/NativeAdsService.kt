/*
 * Retrofit interface that loads advertised hotels for a destination and sends tracking requests to
 * absolute URLs the caller supplies. Loading and offer tracking suspend, while hotel tracking
 * returns an RxJava Single that sends nothing until subscribed.
 */
package com.brivono.common.api.advertisement

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

interface NativeAdsService {

    /**
     * These headers apply only to fetchAdRankingHotels, not to any tracking call.
     */
    @Headers(
        "frontendId:Android-App",
        "frontendVersion:4.47.0"
    )
    @GET("native-ads/{adType}/{destinationUuid}")
    suspend fun fetchAdRankingHotels(
        @Path("adType") adType: String,
        @Path("destinationUuid") destinationUuid: String
    ): List<AdHotel>

    @GET
    fun trackAdRankingHotelImpression(@Url url: String): Single<ResponseBody>

    @GET
    fun trackAdRankingHotelClick(@Url url: String): Single<ResponseBody>

    @GET
    suspend fun trackAdRankingOfferImpression(@Url url: String)

    @GET
    suspend fun trackAdRankingOfferClick(@Url url: String)
}
