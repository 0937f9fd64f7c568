/*
 * Retrofit API with a single suspending POST that sends a `PersonalVoucherRequest` body and
 * decodes a `PersonalVoucherResponse`.
 */
package com.brivono.promostar.promoStarService

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PromoStarService {

    @Headers(USER_AGENT_HEADER)
    @POST("app-promo-star-api/v0/personal-voucher/status")
    suspend fun requestPersonalVoucherStatus(
        @Body requestBody: PersonalVoucherRequest,
    ): PersonalVoucherResponse

    companion object {
        /**
         * Retrofit splits this "Name:Value" string at the colon; the app version inside it is a
         * fixed literal.
         */
        const val USER_AGENT_HEADER = "User-Agent:Android-App/4.47.0"
    }
}
