package com.brivono.booking.payment.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * HTTP error statuses arrive as a Response rather than an error; body() is then null.
 */
interface DataTransApiService {

    @GET("transactions/{transactionId}")
    fun transactionStatus(@Path("transactionId") transactionId: String): Single<Response<PaymentStatusResponse>>

    @POST("transactions")
    fun transactions(@Body request: DataTransApiRequest): Single<Response<DataTransApiResponse>>

}
