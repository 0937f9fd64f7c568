/*
 * Wraps the Retrofit endpoints so callers get bodies or typed errors instead of raw Responses.
 * Each extension flatMaps the raw Single: a successful response passes on. A failed one becomes a
 * DataTransApiException when its error body parses with the shared Gson, or a generic IOException
 * otherwise. A transaction request also needs a Location header and a body, and fails without
 * both.
 */
package com.brivono.booking.payment.api

import com.brivono.booking.di.BookingComponentHolder
import io.reactivex.Single
import java.io.IOException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DataTransApiService {

    @GET("transactions/{transactionId}")
    fun transactionStatus(@Path("transactionId") transactionId: String): Single<Response<PaymentStatusResponse>>

    @POST("transactions")
    fun transactions(@Body request: DataTransApiRequest): Single<Response<DataTransApiResponse>>

}

private const val HEADER_LOCATION = "Location"

internal fun DataTransApiService.requestTransaction(request: DataTransApiRequest): Single<DataTransResponse> =
    transactions(request).flatMap { toDataTransResponse(it) }

fun DataTransApiService.requestTransactionStatus(transactionId: String): Single<PaymentStatusResponse> =
    transactionStatus(transactionId).flatMap { it.createResponse() }

private fun toDataTransResponse(response: Response<DataTransApiResponse>): Single<DataTransResponse> {
    // Status is checked before extraction, so a failed call reports its API error rather than the
    // missing-header error.
    val dataTransApiResponse = if (response.isSuccessful) {
        Single.just(response)
    } else {
        Single.error(createApiException(response.errorBody()?.string()))
    }
    return dataTransApiResponse.flatMap { extractTransactionData(response)?.let { Single.just(it) }
        ?: Single.error(IOException("Location header not found in the response or body missing")) }
}

private fun extractTransactionData(response: Response<DataTransApiResponse>) : DataTransResponse? {
    // Location and body are both required; for example, a body whose 3D data is absent yields
    // DataTransResponse(location, id, false).
    val location = response.headers()[HEADER_LOCATION]
    val body = response.body()
    return if (location != null && body != null) {
        DataTransResponse(location, body.transactionId, body.enrolled ?: false)
    } else {
        null
    }
}

private fun <T> Response<T>.createResponse(): Single<T> {
    return if (isSuccessful) {
        Single.just(body())
    } else {
        Single.error(createApiException(errorBody()?.string()))
    }
}

private fun createApiException(errorBody: String?): Throwable {
    val errorData = extractErrorData(errorBody)
    return if (errorData != null) {
        DataTransApiException(errorData.code, errorData.message)
    } else {
        IOException("Request failed")
    }
}

/**
 * A null error body skips parsing, so createApiException falls back to IOException.
 */
private fun extractErrorData(errorBody: String?) : DataTransErrorResponse? = if (errorBody == null) null else BookingComponentHolder.bookingComponent.gson.fromJson(errorBody, DataTransErrorResponse::class.java)
