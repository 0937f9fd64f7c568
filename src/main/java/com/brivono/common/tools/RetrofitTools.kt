package com.brivono.common.tools

import com.brivono.common.data.Result
import com.brivono.common.data.getOrElse
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

object RetrofitTools {

    fun <T> bodyOrEmpty(execute: Response<T>): T? {
        return body(execute).getOrElse(null)
    }

    /**
     * Non-2xx responses and 2xx responses with a null body both become IOException failures.
     * Exceptions thrown while reading are returned as failures, never rethrown.
     */
    fun <T> body(execute: Response<T>): Result<T, Exception> {
        return try {
            if (execute.isSuccessful) {
                execute.body()?.let { Result.success(it) } ?: Result.failure(IOException("Response body is null"))
            } else {
                Result.failure(IOException(execute.message()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun <T> executeOrEmpty(call: Call<T>): T? {
        return execute(call).getOrElse(null)
    }

    /**
     * Blocks the calling thread. Network errors from call.execute() are returned as failures as
     * well.
     */
    fun <T> execute(call: Call<T>): Result<T, Exception> {
        return try {
            val execute = call.execute()
            return body(execute)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
