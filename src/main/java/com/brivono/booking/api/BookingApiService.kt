/*
 * Declares the booking flow's HTTP calls as a Retrofit interface. Each method posts its request
 * object as the JSON body to a relative path and returns an unexecuted Call for the matching
 * response type. The companion holds a Gson instance that can read and write Joda DateTime and
 * LocalDate fields.
 */
package com.brivono.booking.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brivono.common.api.serializer.JsonDateTimeHandler
import com.brivono.common.api.serializer.JsonLocalDateHandler
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferRequest
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferResponse
import com.brivono.mobile.mpgproxy.model.data.booking.BookingFormRequest
import com.brivono.mobile.mpgproxy.model.data.booking.BookingFormResponse
import com.brivono.mobile.mpgproxy.model.data.booking.ValidationRequest
import com.brivono.mobile.mpgproxy.model.data.booking.ValidationResponse
import org.joda.time.DateTime
import org.joda.time.LocalDate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BookingApiService {

    @POST("bookingForm")
    fun fetchBookingForm(@Body request: BookingFormRequest): Call<BookingFormResponse>

    @POST("validation")
    fun validateVoucher(@Body request: ValidationRequest): Call<ValidationResponse>

    @POST("bookOffer")
    fun bookOffer(@Body request: BookOfferRequest): Call<BookOfferResponse>

    companion object {
        // Gson's defaults do not handle Joda DateTime or LocalDate, so each of these types gets
        // its own adapter here.
        val GSON_PARSER: Gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, JsonDateTimeHandler())
            .registerTypeAdapter(LocalDate::class.java, JsonLocalDateHandler())
            .create()
    }
}
