/*
 * Enqueues every given Retrofit call at construction and lets a caller block until each has
 * answered, merging the response bodies into one Result. Null bodies and failed calls are dropped
 * from the list.
 */
package com.brivono.common.io

import com.brivono.common.data.Result
import java.util.concurrent.CountDownLatch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitCollector<T>(calls: List<Call<T>>) : Callback<T> {
    private val results = mutableListOf<T?>()
    private val callsCount = calls.size
    private var lastError: Throwable? = null
    private val countDownLatch = CountDownLatch(callsCount)
    private var result: Result<List<T>, Throwable>? = null

    init {
        calls.forEach { it.enqueue(this) }
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        addResultCheckEnd(null, t)
    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        addResultCheckEnd(response?.body(), null)
    }

    private fun addResultCheckEnd(result: T?, error: Throwable?) {
        synchronized(this) {
            if (error != null) {
                lastError = error
            }
            results.add(result)
            checkEnd()
            // Counting down after checkEnd keeps awaitResult from waking before the final result
            // is set.
            countDownLatch.countDown()
        }
    }

    fun awaitResult(): Result<List<T>, Throwable> {
        countDownLatch.await()
        // No calls leave the latch at zero and result null, hence the empty Value.
        return result ?: Result.Value(emptyList())
    }

    private fun checkEnd() {
        synchronized(this) {
            if (results.size == callsCount) {
                val filteredResult = results.filterNotNull()
                val lastError = lastError
                // Failure only when no body survived and some call failed; for example one body
                // plus two failures still gives a Value holding that body.
                result = if (filteredResult.isEmpty() && lastError != null) {
                    Result.Failure(lastError)
                } else {
                    Result.Value(filteredResult)
                }
            }
        }
    }
}
