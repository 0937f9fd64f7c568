/*
 * Converts between DestinationPage metadata and links keyed by "di" that end in a destination
 * UUID. The builder starts from deepLinkBase. Parsing accepts either link shape.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.metadata.DestinationPage

class DestinationPageParser : BaseWebLinkParser<DestinationPage>() {
    companion object {
        private const val DESTINATION_PAGE_HOST_PATH = "di"
    }

    fun buildDestinationPageDeepLink(destinationUuid: String): Uri =
        buildLink(DestinationPage(deepLinkBase, destinationUuid))

    /**
     * The uuid is appended as given, with no UUID check.
     */
    override fun buildLink(linkInfo: DestinationPage): Uri {
        return prepareLinkBase(linkInfo.link, DESTINATION_PAGE_HOST_PATH).apply {
            appendPath(linkInfo.uuid)
        }.build()
    }

    override fun parseLink(link: Uri): DestinationPage? {
        return when {
            // Only the last segment is validated, so extra middle segments pass. The non-null
            // assertion holds because isUuid returns false for null.
            isHcLinkOf(link, DESTINATION_PAGE_HOST_PATH) && isUuid(link.lastPathSegment) ->
                DestinationPage(link, link.lastPathSegment!!)

            else -> null
        }
    }
}
