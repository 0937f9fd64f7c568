/*
 * Adapts a Retrofit voucher validation call to a one-argument lambda. The lambda gets the body on
 * success, and null on an error status or a failed call.
 */
package com.brivono.booking.service

import com.brivono.mobile.mpgproxy.model.data.booking.ValidationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VoucherValidationCallback(
	private val callback: (ValidationResponse?) -> Unit
) : Callback<ValidationResponse> {

	override fun onResponse(call: Call<ValidationResponse>, response: Response<ValidationResponse>) {
		if (response.isSuccessful) {
			callback(response.body())
		} else {
			callback(null)
		}
	}

	override fun onFailure(call: Call<ValidationResponse>, t: Throwable) {
		callback(null)
	}
}
