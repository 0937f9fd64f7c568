/*
 * Declares the Retrofit endpoints for hotel reviews. Published reviews are read from a versioned
 * hotel review API, while the review backend accepts new reviews and deletions, reports review
 * status and lists a user's unpublished reviews. Callers can use Call objects they enqueue or
 * execute, RxJava Singles, or a coroutine suspend function, and both list endpoints come in Call
 * and Single forms. A shared Gson instance in the companion registers deserializers for five
 * review-related enum types, each given that type's UNKNOWN constant.
 */
package com.brivono.common.review.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.review.ReviewList
import com.brivono.common.api.review.ReviewStatusResponse
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.tools.EnumTools
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReviewService {

    /**
     * Each map entry becomes one query parameter, so the caller decides which filters, paging and
     * locale values are sent.
     */
    @GET("api-hotelreview/v3.3/hotelreview")
    fun list(@QueryMap query: Map<String, String>): Call<ReviewList>

    /**
     * Fetches one review by UUID, with the locale sent as a query parameter.
     */
    @GET("api-hotelreview/v3.3/hotelreview/{reviewUuid}")
    fun review(
        @Path("reviewUuid") reviewUuid: String,
        @Query("locale") locale: String
    ): Call<HotelReview>

    /**
     * Partner-ID is fixed for every submission; Retrofit leaves out the Authorization header when
     * the value passed is null.
     */
    @POST("review-backend/hotelreview")
    @Headers("Partner-ID: 69")
    fun sendHotelReview(
        @Body request: HotelReviewRequest,
        @Header("Authorization") authorizationHeader: String?,
        @Header("Product-Locale") locale: String
    ): Call<HotelReviewResponse>

    /**
     * The response type is Void, so only the HTTP status tells the caller whether the deletion
     * worked.
     */
    @DELETE("review-backend/hotelreview/{reviewUuid}")
    @Headers("Partner-ID: 69")
    fun deleteHotelReview(
        @Path("reviewUuid") reviewUuid: String,
        @Header("Authorization") authorizationHeader: String?,
        @Header("Product-Locale") locale: String
    ):Call<Void>


    /**
     * Both frontend headers are fixed and carry the same value.
     */
    @POST("review-backend/travel/contribute")
    @Headers(
        "x-frontend-id:Android-App",
        "x-frontend-version:Android-App"
    )
    /**
     * As a suspend function, Retrofit returns the parsed body directly and throws an HttpException
     * on a non-2xx response instead of handing back a Call.
     */
    suspend fun requestReviewStatus(
        @Header("Authorization") authorizationHeader: String,
        @Body request: ReviewRequest
    ): ReviewStatusResponse

    /**
     * Unlike submit and delete, this call requires a non-null Authorization value.
     */
    @GET("review-backend/unpublishedReviews")
    fun unpublishedReviews(
        @Header("Authorization") authorizationHeader: String
    ): Call<ReviewList>

    // reactive versions
    @GET("api-hotelreview/v3.3/hotelreview")
    fun listRx(@QueryMap query: Map<String, String>): Single<ReviewList>

    /**
     * This typed overload hits the same endpoint as the map version, with limit and offset used
     * for paging.
     */
    @GET("api-hotelreview/v3.3/hotelreview")
    fun listRx(
        @Query("select") select: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("locale") locale: String
    ): Single<ReviewList>

    @GET("review-backend/unpublishedReviews")
    fun unpublishedReviewsRx(@Header("Authorization") authorizationHeader: String): Single<ReviewList>

    /**
     * This is the body returned by sendHotelReview, of which only the id is parsed.
     */
    data class HotelReviewResponse(val id: String)


    companion object {
        // serializeNulls writes null fields as explicit JSON nulls instead of omitting them.
        val GSON_PARSER: Gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(
                HotelReview.TravelChildren::class.java,
                EnumTools.GsonEnumDeserializer(
                    HotelReview.TravelChildren::class.java,
                    HotelReview.TravelChildren.UNKNOWN
                )
            )
            .registerTypeAdapter(
                HotelReview.TraveledWith::class.java,
                EnumTools.GsonEnumDeserializer(
                    HotelReview.TraveledWith::class.java,
                    HotelReview.TraveledWith.UNKNOWN
                )
            )
            .registerTypeAdapter(
                HotelReview.TravelDuration::class.java,
                EnumTools.GsonEnumDeserializer(
                    HotelReview.TravelDuration::class.java,
                    HotelReview.TravelDuration.UNKNOWN
                )
            )
            .registerTypeAdapter(
                HotelReview.TravelReason::class.java,
                EnumTools.GsonEnumDeserializer(
                    HotelReview.TravelReason::class.java,
                    HotelReview.TravelReason.UNKNOWN
                )
            )
            .registerTypeAdapter(
                AgeGroup::class.java,
                EnumTools.GsonEnumDeserializer(
                    AgeGroup::class.java,
                    AgeGroup.UNKNOWN
                )
            )
            .create()
    }
}
