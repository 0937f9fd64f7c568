/*
 * Retrofit endpoint that posts a points preview request with an Authorization header and returns
 * the parsed ClubPointsResponse.
 */
package com.brivono.loyalty.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ClubService {
    @POST("api-loyalty-points/v1/preview-points")
    suspend fun requestReviewClubPoints(
            @Header("Authorization") authorizationHeader: String,
            @Body requestBody: ClubPointsRequest
    ): ClubPointsResponse
}
