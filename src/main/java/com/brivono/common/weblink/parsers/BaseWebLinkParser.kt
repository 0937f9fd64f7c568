/*
 * Base for parsers that convert between a metadata object and a Uri, in either of two link shapes.
 * In a deep link, the scheme is in HC_SCHEMES and the target keyword is the host. In a web link,
 * the scheme is in WEB_SCHEMES, the host is in HOSTS, and the keyword is the first path segment.
 * Companion helpers classify a Uri and hide that shape difference. prepareLinkBase starts a
 * builder in the matching shape, and subclasses build and parse from there.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.common.weblink.isUuid as isUuidString
import com.brivono.common.weblink.metadata.DeepLinkMetadata

abstract class BaseWebLinkParser<K : DeepLinkMetadata> {
    companion object {
        const val PARAMETER_FILTER = "filter"

        fun isDeepLink(uri: Uri): Boolean =
            hasSchemeIn(uri, WebLinkParsers.HC_SCHEMES)

        /**
         * Comparison ignores case, and a Uri without a scheme matches nothing.
         */
        fun hasSchemeIn(uri: Uri, schemes: Array<String>): Boolean =
            schemes.any { it.equals(uri.scheme, true) }

        private fun hasHostIn(uri: Uri, hosts: Array<String>): Boolean =
            hosts.any { it.equals(uri.host, true) }

        /**
         * Unlike the scheme and host checks, this path comparison is case-sensitive.
         */
        private fun isWebLinkOfPath(uri: Uri, firstPath: String): Boolean =
            isWebLink(uri) && (uri.pathSegments.firstOrNull() == firstPath)

        fun isDeepLinkOfHost(uri: Uri, host: String): Boolean = isDeepLink(uri) && hasHostIn(uri, arrayOf(host))

        /**
         * For "hi", this accepts a deep link whose host is "hi" or a web link whose first segment
         * is "hi".
         */
        fun isHcLinkOf(uri: Uri, hostOrPath: String): Boolean =
            isDeepLinkOfHost(uri, hostOrPath) || isWebLinkOfPath(uri, hostOrPath)

        @JvmName("isDeepLinkOfHostExt")
        fun Uri.isDeepLinkOfHost(host: String): Boolean = isDeepLinkOfHost(this, host)

        @JvmName("isHcLinkOfExt")
        fun Uri.isHcLinkOf(hostOrPath: String): Boolean = isHcLinkOf(this, hostOrPath)

        fun isUuid(value: String?): Boolean = value?.isUuidString() ?: false

        @JvmName("isUuidExt")
        fun String?.isUuid(): Boolean = isUuid(this)

        // Web links carry an extra leading path segment that deep links keep in the host.
        fun trimPathSegments(uri: Uri): List<String> {
            return when {
                // Drops the keyword segment, so [hi, uuid] becomes [uuid].
                isWebLink(uri) -> uri.pathSegments.let { it.subList(1, it.size) }
                else -> {
                    uri.pathSegments
                }
            }
        }

        @JvmName("trimPathSegmentsExt")
        fun Uri.trimPathSegments(): List<String> = trimPathSegments(this)

        private fun isWebLink(uri: Uri): Boolean =
            hasSchemeIn(uri, WebLinkParsers.WEB_SCHEMES) && hasHostIn(uri, WebLinkParsers.HOSTS)

        /**
         * Works on the untrimmed path: [hi, a, b] gives "a", and fewer than two segments give null
         * through getOrNull.
         */
        fun getPreLastPathSegment(link: Uri): String? =
            link.pathSegments.let { it.getOrNull(it.size - 2) }

        val Uri.preLastPathSegment: String? @JvmName("preLastPathSegmentExt") get() = getPreLastPathSegment(this)
    }

    val deepLinkBase: Uri = Uri.parse("brivono://")

    /**
     * Keeps the base's scheme and path. A deep-link base gets the keyword as its authority, and
     * any other base gets it appended as a path segment.
     */
    fun prepareLinkBase(baseUri: Uri, pathOrHost: String): Uri.Builder {
        val builder = baseUri.buildUpon()
        if (isDeepLink(baseUri)) builder.authority(pathOrHost)
        else builder.appendPath(pathOrHost)
        return builder
    }

    abstract fun buildLink(linkInfo: K): Uri

    /**
     * Returns null when the link does not match this parser's shape.
     */
    abstract fun parseLink(link: Uri): K?

}
