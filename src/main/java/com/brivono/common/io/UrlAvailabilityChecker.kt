/*
 * Contract for reporting whether a URL can currently be reached.
 */
package com.brivono.common.io

interface UrlAvailabilityChecker {
    fun isAvailable(url: String): Boolean
}
