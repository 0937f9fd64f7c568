package com.brivono.common.lifecycle

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A callback for retrofit, that can be used to update a [MutableLiveData].
 */
class RetrofitLiveDataCallback<T>(private val data: MutableLiveData<T?>) : Callback<T> {

    /**
     * Failures and unsuccessful responses both end as null, since body() is null for non-2xx
     * responses.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        data.value = null
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        data.value = response.body()
    }
}
