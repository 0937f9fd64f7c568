/*
 * Retrofit endpoint that posts a recommendations request and emits the response once as an RxJava
 * Single.
 */
package com.brivono.home.recommendation.hc.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface HotelRecommendationHcService {

    @POST("recommender-hotel-api/with-offers")
    fun getHotelRecommendationsWithOffers(@Body request: HotelRecommendationsRequest): Single<RecommendationsResponse>
}
