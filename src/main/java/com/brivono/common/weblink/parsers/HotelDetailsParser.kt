/*
 * Converts between HotelDetails and links keyed by "hi" that end in a hotel UUID, with an optional
 * filter query parameter. buildHotelDeepLink always passes a null filter. Parsing accepts either
 * link shape.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.metadata.HotelDetails

class HotelDetailsParser : BaseWebLinkParser<HotelDetails>() {
    companion object {
        private const val HOTEL_DETAILS_HOST_PATH = "hi"
    }

    fun buildHotelDeepLink(hotelUuid: String): Uri = buildLink(HotelDetails(deepLinkBase, hotelUuid, null))

    override fun buildLink(linkInfo: HotelDetails): Uri {
        return prepareLinkBase(linkInfo.link, HOTEL_DETAILS_HOST_PATH).apply {
            appendPath(linkInfo.uuid)
            // The filter parameter appears only when the filter is non-null.
            linkInfo.filter?.let { appendQueryParameter(PARAMETER_FILTER, it) }
        }.build()
    }

    override fun parseLink(link: Uri): HotelDetails? {
        return when {
            // A missing filter query parameter is parsed back as null.
            isHcLinkOf(link, HOTEL_DETAILS_HOST_PATH) && isUuid(link.lastPathSegment) ->
                HotelDetails(link, link.lastPathSegment!!, link.getQueryParameter(PARAMETER_FILTER))

            else -> null
        }
    }
}
