/*
 * Probes a URL with an HTTP HEAD request and reports whether it answers with a non-error status.
 * Both timeouts are turned into whole milliseconds once, at construction, so a negative one fails
 * there rather than on each probe.
 */
package com.brivono.common.io

import com.brivono.common.tools.TimeDuration
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

class BasicUrlAvailabilityChecker(
    connectTimeout: TimeDuration = DEFAULT_CONNECT_TIMEOUT,
    readTimeout: TimeDuration = DEFAULT_READ_TIMEOUT
) : UrlAvailabilityChecker {
    private val connectTimeoutMs = asValidTimeoutInMs(connectTimeout)
    private val readTimeoutMs = asValidTimeoutInMs(readTimeout)

    override fun isAvailable(url: String): Boolean =
            try {
                (URL(url).openConnection() as HttpURLConnection).run {
                    requestMethod = "HEAD"
                    connectTimeout = connectTimeoutMs
                    readTimeout = readTimeoutMs
                    // Reading responseCode is what sends the request, so any status from 100
                    // through 399 counts as available, while 404 or 500 does not.
                    responseCode < 400
                }
            } catch (e: Exception) {
                // Covers malformed URLs, non-HTTP schemes that fail the cast, timeouts and I/O
                // errors alike.
                false
            }

    companion object {
        val DEFAULT_CONNECT_TIMEOUT = TimeDuration(2, TimeUnit.SECONDS)
        val DEFAULT_READ_TIMEOUT = TimeDuration(2, TimeUnit.SECONDS)

        private fun asValidTimeoutInMs(duration: TimeDuration) =
                requireNotNull(duration.valueAs(TimeUnit.MILLISECONDS).toInt().takeUnless { it < 0 }){
                    "timeout can not be negative"
                }
    }
}
