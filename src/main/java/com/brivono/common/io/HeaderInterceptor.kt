package com.brivono.common.io

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the given headers on every request, replacing any value the request already has.
 */
class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
