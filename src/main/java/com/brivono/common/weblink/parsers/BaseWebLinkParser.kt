package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.common.weblink.isUuid
import com.brivono.common.weblink.metadata.DeepLinkMetadata

abstract class BaseWebLinkParser<K : DeepLinkMetadata> {
    companion object {
        const val PARAMETER_FILTER = "filter"

        fun isDeepLink(uri: Uri): Boolean =
            hasSchemeIn(uri, WebLinkParsers.HC_SCHEMES)

        /**
         * Scheme match ignores case; a null scheme matches nothing.
         */
        fun hasSchemeIn(uri: Uri, schemes: Array<String>): Boolean =
            schemes.any { it.equals(uri.scheme, true) }

        private fun hasHostIn(uri: Uri, hosts: Array<String>): Boolean =
            hosts.any { it.equals(uri.host, true) }

        /**
         * Web links name the target in their first path segment.
         */
        private fun isWebLinkOfPath(uri: Uri, firstPath: String): Boolean =
            isWebLink(uri) && (uri.pathSegments.firstOrNull() == firstPath)

        fun isDeepLinkOfHost(uri: Uri, host: String): Boolean = isDeepLink(uri) && hasHostIn(uri, arrayOf(host))

        fun isHcLinkOf(uri: Uri, hostOrPath: String): Boolean =
            isDeepLinkOfHost(uri, hostOrPath) || isWebLinkOfPath(uri, hostOrPath)

        /**
         * A null value counts as not a UUID.
         */
        fun isUuid(value: String?): Boolean = value?.isUuid() ?: false

        // Web links carry an extra leading path segment that deep links keep in the host.
        fun trimPathSegments(uri: Uri): List<String> {
            return when {
                isWebLink(uri) -> uri.pathSegments.let { it.subList(1, it.size) }
                else -> {
                    uri.pathSegments
                }
            }
        }

        private fun isWebLink(uri: Uri): Boolean =
            hasSchemeIn(uri, WebLinkParsers.WEB_SCHEMES) && hasHostIn(uri, WebLinkParsers.HOSTS)

        /**
         * Returns null when the link has fewer than two path segments.
         */
        fun getPreLastPathSegment(link: Uri): String? =
            link.pathSegments.let { it.getOrNull(it.size - 2) }
    }

    val deepLinkBase: Uri = Uri.parse("brivono://")

    fun prepareLinkBase(baseUri: Uri, pathOrHost: String): Uri.Builder {
        val builder = baseUri.buildUpon()
        if (isDeepLink(baseUri)) builder.authority(pathOrHost)
        else builder.appendPath(pathOrHost)
        return builder
    }

    abstract fun buildLink(linkInfo: K): Uri

    abstract fun parseLink(link: Uri): K?

}
