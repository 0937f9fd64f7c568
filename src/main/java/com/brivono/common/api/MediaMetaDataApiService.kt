/*
 * Retrofit interface for one POST endpoint that submits image metadata. A Request carries the
 * uploader's details and a list of media. The response maps string keys to a Result, and each
 * Result holds an UploadStatus and an optional Medium. The caller passes the Authorization header
 * value, which may be null.
 */
package com.brivono.common.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Api for submitting new image media meta data.
 */
interface MediaMetaDataApiService {

    /**
     * Every call sends this fixed Partner-ID header; Retrofit leaves out the Authorization header
     * when its value is null.
     */
    @Headers("Partner-ID: 69")
    @POST("media-backend/media")
    fun submitImageMetaData(
        @Body body: Request,
        @Header("Authorization") authorizationHeader: String? = null
    ): Call<ResultPOJO>

    data class Request(
        val email: String?,
        val firstName: String,
        val hotelId: String,
        val travelDate: String,
        val media: List<Medium> = emptyList()
    )

    data class Medium(
        val publicId: String,
        val category: String,
        val description: String?
    )

    data class ResultPOJO(
        val results: Map<String, Result> = emptyMap()
    ) {
        data class Result(
            val status: UploadStatus,
            val medium: Medium?
        )

        // This nested Medium is separate from the request's Medium and returns only the publicId.
        data class Medium(val publicId: String)
    }

    /**
     * Upload status codes returned for POST "/media".
     */
    enum class UploadStatus {
        OK, NOT_FOUND, CONFLICT
    }
}
