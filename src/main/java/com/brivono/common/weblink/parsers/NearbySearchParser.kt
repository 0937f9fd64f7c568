/*
 * Builds and parses "nearby" deep links that carry an optional center point and search radius as
 * query parameters. Parsing is lenient: a missing or malformed center or distance just becomes
 * null, so the host check alone decides whether parseLink returns a value.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.data.BasicLocation2D
import com.brivono.common.search.tools.Location2D
import com.brivono.common.weblink.metadata.NearbySearch

class NearbySearchParser : BaseWebLinkParser<NearbySearch>() {

    companion object {
        private const val NEARBY_HOST = "nearby"

        private const val PARAM_CENTER = "center"
        private const val PARAM_DISTANCE = "distance"
    }

    /**
     * No center or radius is set, so the result holds only the base and host.
     */
    fun buildNearbyDeepLink(): Uri =
        buildLink(
            NearbySearch(
                link = deepLinkBase,
                location2D = null,
                radiusMeters = null,
            )
        )

    override fun buildLink(linkInfo: NearbySearch): Uri =
        prepareLinkBase(linkInfo.link, NEARBY_HOST).apply {
            // Written as "lat,long", the shape that parseLocation later splits on the comma.
            linkInfo.location2D?.let { appendQueryParameter(PARAM_CENTER, "${it.latitude},${it.longitude}") }
            linkInfo.radiusMeters?.let { appendQueryParameter(PARAM_DISTANCE, it.toDouble().toString()) }
        }.build()

    override fun parseLink(link: Uri): NearbySearch? =
        if (link.isDeepLinkOfHost(NEARBY_HOST)) {
            NearbySearch(
                link = link,
                location2D = parseLocation(link),
                radiusMeters = parseDistance(link)
            )
        } else {
            null
        }

    private fun parseLocation(link: Uri): Location2D? =
        link.getQueryParameter(PARAM_CENTER)?.split(",")?.let { parseLocation(it) }

    /**
     * Exactly two parts that both parse as doubles are needed, so "1.5,2,3" or "1.5,abc" give
     * null. No range check is made on latitude or longitude.
     */
    private fun parseLocation(split: List<String>): Location2D? {
        if (split.size == 2) {
            val lat = split[0].toDoubleOrNull()
            val long = split[1].toDoubleOrNull()
            if (lat != null && long != null) {
                return BasicLocation2D(lat, long)
            }
        }
        return null
    }

    private fun parseDistance(link: Uri): Double? =
        link.getQueryParameter(PARAM_DISTANCE)?.toDoubleOrNull()

}
