/*
 * Adapts a Retrofit booking-form call to a lambda that takes an error flag and the body. The flag
 * is true only in onFailure, and an unsuccessful HTTP status reports false with a null body.
 */
package com.brivono.booking.service

import com.brivono.mobile.mpgproxy.model.data.booking.BookingFormResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingFormCallback(private val callback: (Boolean, BookingFormResponse?) -> Unit)
	: Callback<BookingFormResponse> {

	override fun onResponse(call: Call<BookingFormResponse>, response: Response<BookingFormResponse>) {
		if (response.isSuccessful) {
			callback(false, response.body())
		} else {
			callback(false, null)
		}
	}

	override fun onFailure(call: Call<BookingFormResponse>, t: Throwable) {
		callback(true, null)
	}
}
