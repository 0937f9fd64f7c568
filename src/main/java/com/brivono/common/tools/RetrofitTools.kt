/*
 * Turns Retrofit calls and responses into Result values, so HTTP errors, a missing body and thrown
 * exceptions all take the same failure path. The OrEmpty variants give the body, or null on any
 * failure.
 */
package com.brivono.common.tools

import com.brivono.common.data.Result
import com.brivono.common.data.getOrElse
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

object RetrofitTools {

    fun <T> bodyOrEmpty(response: Response<T>): T? {
        return body(response).getOrElse(null)
    }

    fun <T> body(response: Response<T>): Result<T, Exception> {
        return try {
            if (response.isSuccessful) {
                // A successful response with no body still counts as a failure.
                response.body()?.let { Result.success(it) } ?: Result.failure(IOException("Response body is null"))
            } else {
                Result.failure(IOException(response.message()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun <T> executeOrEmpty(call: Call<T>): T? {
        return execute(call).getOrElse(null)
    }

    /**
     * Exceptions thrown by call.execute() become failures instead of escaping to the caller.
     */
    fun <T> execute(call: Call<T>): Result<T, Exception> {
        return try {
            val response = call.execute()
            return body(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
