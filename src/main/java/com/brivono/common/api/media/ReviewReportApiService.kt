/*
 * Declares a Retrofit call that posts a report request to the ai-review-report path and returns
 * the raw response body unparsed.
 */
package com.brivono.common.api.media

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ReviewReportApiService {

    @POST("ai-review-report")
    fun reportMedium(
        @Body body: ReportMediaRequest,
    ): Call<ResponseBody>

    /**
     * The request body is serialized as given, and only email, firstname, lastname and employee
     * may be null.
     */
    data class ReportMediaRequest(
        val emailType: String,
        val email: String?,
        val firstname: String?,
        val lastname: String?,
        val employee: Boolean?,
        val message: String,
        val mediaId: String,
        val hotelId: String
    )
}
