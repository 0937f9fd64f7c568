/*
 * Declares the Retrofit endpoints for offer search, alternative offers, loyalty points and offer
 * vacancy. The search, alternative-offer and vacancy calls return RxJava Singles and send the
 * fixed User-Agent header. The loyalty-points call is a suspend function that takes its
 * Authorization value per call and returns the raw Response, so callers decide how to handle HTTP
 * status and body.
 */
package com.brivono.offerlist.data.service

import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.mobile.mpgproxy.model.offer.OfferListResponse
import com.brivono.mobile.mpgproxy.model.request.AlternativeOffersSearchRequest
import com.brivono.mobile.mpgproxy.model.request.OffersSearchRequest
import com.brivono.offerlist.api.loyalty.ClubPointsForOfferRequest
import com.brivono.offerlist.api.loyalty.ClubPointsForOfferResponse
import io.reactivex.Single
import java.util.Locale
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface OfferListService {
    @POST("offerList")
    @Headers(USER_AGENT_HEADER)
    fun requestOffers(
        @Body request: OffersSearchRequest
    ): Single<OfferListResponse>

    @POST("alternativeOffers")
    @Headers(USER_AGENT_HEADER)
    fun requestAlternativeOffers(
        @Body request: AlternativeOffersSearchRequest
    ): Single<OfferListResponse>

    /**
     * Returning Response keeps non-2xx replies from throwing, so the caller must check
     * isSuccessful itself.
     */
    @POST("benefit/loyalty-points")
    suspend fun requestClubPoints(
        @Body request: ClubPointsForOfferRequest,
        @Header("Authorization") authorizationHeader: String
    ): Response<ClubPointsForOfferResponse>

    @GET("vacancy/{offerId}/{locale}")
    @Headers(USER_AGENT_HEADER)
    fun checkOfferVacancy(
        @Path("offerId") offerId: UUID,
        @Path("locale") locale: Locale
    ): Single<Offer>

    companion object {
        const val USER_AGENT_HEADER = "User-Agent:Android-App/4.47.0"
    }
}
