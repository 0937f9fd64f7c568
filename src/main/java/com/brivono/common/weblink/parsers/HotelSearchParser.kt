/*
 * Converts HotelSearch values to and from links under the "dh" host path, where the last path
 * segment is a destination UUID and type, name and filter are optional query parameters. buildLink
 * writes what parseLink reads, so both must use the same parameter names.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.metadata.HotelSearch

class HotelSearchParser : BaseWebLinkParser<HotelSearch>() {

    companion object {
        private const val PARAMETER_TYPE = "type"
        private const val DESTINATION_HOST_PATH = "dh"
        private const val PARAMETER_NAME = "name"
        private const val PARAMETER_TRAVELKIND = "travelkind"
    }

    fun buildDestinationDeepLink(uuid: String, type: String?, name: String?): Uri {
        // The filter is always null here, so destination links built this way never carry a filter
        // parameter.
        return buildLink(HotelSearch(deepLinkBase, uuid, name, type, null))
    }

    override fun buildLink(linkInfo: HotelSearch): Uri {
        return prepareLinkBase(linkInfo.link, DESTINATION_HOST_PATH).apply {
            appendPath(linkInfo.destinationUuid)
            linkInfo.type?.let { appendQueryParameter(PARAMETER_TYPE, it) }
            linkInfo.name?.let { appendQueryParameter(PARAMETER_NAME, it) }
            linkInfo.filter?.let { appendQueryParameter("filter", it) }
        }.build()
    }

    /**
     * Both the host-path check and a UUID last segment are required; anything else yields null. On
     * parsing, "type" wins over "travelkind", so ?travelkind=x alone gives type x. buildLink only
     * ever writes "type", so a round trip turns travelkind into type.
     */
    override fun parseLink(link: Uri): HotelSearch? = if (link.isHcLinkOf(DESTINATION_HOST_PATH)
        && link.lastPathSegment.isUuid()) {
        HotelSearch(
            link = link,
            destinationUuid = link.lastPathSegment!!,
            name = link.getQueryParameter(PARAMETER_NAME),
            type = link.getQueryParameter(PARAMETER_TYPE)
                ?: link.getQueryParameter(PARAMETER_TRAVELKIND),
            filter = link.getQueryParameter("filter"),
        )
    } else {
        null
    }
}
