/*
 * Wraps links keyed by "hm" that end in a UUID as HotelMedia, in either deep-link or web-link
 * shape.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.metadata.HotelMedia

class HotelMediumParser : BaseWebLinkParser<HotelMedia>() {
    companion object {
        private const val MEDIA_LIST_HOST_PATH = "hm"
    }

    override fun buildLink(linkInfo: HotelMedia): Uri = Uri.EMPTY

    override fun parseLink(link: Uri): HotelMedia? {
        return when {
            // The last segment must be a UUID, so a link ending after "hm" yields null.
            isHcLinkOf(link, MEDIA_LIST_HOST_PATH) && isUuid(link.lastPathSegment) ->
                HotelMedia(link, link.lastPathSegment!!)

            else -> null
        }
    }
}
