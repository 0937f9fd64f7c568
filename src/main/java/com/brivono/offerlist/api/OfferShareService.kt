/*
 * Retrofit service that posts an OfferShareRequest and returns the whole Response rather than just
 * the body, so callers can check the HTTP status before reading the body.
 */
package com.brivono.offerlist.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferShareService {

    @POST("offer-share-service/v1/sharedofferItem")
    suspend fun fetchOfferShareUrl(
        @Body offerShareRequest: OfferShareRequest
    ): Response<OfferShareResponse>
}
