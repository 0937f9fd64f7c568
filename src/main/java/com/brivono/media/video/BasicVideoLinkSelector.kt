/*
 * Builds thumbnail and video URIs for a medium by substituting its uuid into one format string per
 * link kind and parsing the result with Uri.parse. The default formats place the uuid inside a
 * path query parameter.
 */
package com.brivono.media.video

import android.net.Uri

internal class BasicVideoLinkSelector(
        private val thumbnailLinkFormat: String,
        private val videoLinkFormat: String
) : VideoLinkSelector {

    override fun selectThumbnailLinkForMedium(mediumUuid: String): Uri {
        // String.format fills the %s placeholder with the uuid, and a format with no placeholder
        // ignores it.
        val thumbnailLink = String.format(thumbnailLinkFormat, mediumUuid)
        return Uri.parse(thumbnailLink)
    }

    override fun selectVideoLinkForMedium(mediumUuid: String): Uri {
        val videoLink = String.format(videoLinkFormat, mediumUuid)
        return Uri.parse(videoLink)
    }

    companion object {
        /**
         * Each default has a single %s, which receives the medium uuid.
         */
        const val DEFAULT_THUMBNAIL_LINK_FORMAT =
            "https://www.travelmedia.example/redirect.php?action=mediatolegacy&path=images/%s/440x330/crop"
        const val DEFAULT_VIDEO_LINK_FORMAT =
            "https://www.travelmedia.example/redirect.php?action=mediatolegacy&path=videos/%s/440x330/mp4"
    }
}
