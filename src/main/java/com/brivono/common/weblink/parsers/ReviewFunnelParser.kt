/*
 * Parses "wcf" content-funnel links into a ReviewFunnel that chooses media upload or hotel review
 * and may carry a hotel and a draft. The first trimmed path segment selects the funnel type, and
 * an empty path starts a non-media funnel with no hotel.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.metadata.ReviewFunnel

class ReviewFunnelParser : BaseWebLinkParser<ReviewFunnel>() {

    companion object {
        private const val CONTENT_FUNNEL_HOST_PATH = "wcf"

        private const val MEDIA_UPLOAD_PATH = "mediaupload"
        private const val REVIEW_UPLOAD_PATH = "hotelreview"
    }

    override fun buildLink(linkInfo: ReviewFunnel): Uri = Uri.EMPTY

    override fun parseLink(link: Uri): ReviewFunnel? {
        return if (link.isHcLinkOf(CONTENT_FUNNEL_HOST_PATH)) {
            // A missing or non-numeric draftId becomes -1, so every accepted link carries a
            // draftId.
            val draftId = link.getQueryParameter("draftId")?.toLongOrNull() ?: -1L
            val pathSegments = link.trimPathSegments()
            if (pathSegments.firstOrNull().isFunnelTypeString()) {
                // if it starts with a type, we already validated the type through firstOrNull().isFunnelTypeString()
                val lastSegment = pathSegments.lastOrNull()
                ReviewFunnel(
                    link,
                    mediaUpload = pathSegments.firstOrNull().isMediaUpload(),
                    hotelUuid = lastSegment?.takeIf { it.isUuid() },
                    draftId = draftId
                )
            } else if (pathSegments.isEmpty()) {
                // fallback to empty -> start review from start
                ReviewFunnel(link, mediaUpload = false, hotelUuid = null, draftId = draftId)
            } else {
                // A non-empty path whose first segment is not a funnel type rejects the link.
                null
            }
        } else {
            null
        }
    }

    /**
     * Matches either funnel type case-insensitively; null never matches.
     */
    private fun String?.isFunnelTypeString(): Boolean = MEDIA_UPLOAD_PATH.equals(
        this,
        ignoreCase = true
    ) || REVIEW_UPLOAD_PATH.equals(
        this,
        ignoreCase = true
    )

    private fun String?.isMediaUpload(): Boolean = MEDIA_UPLOAD_PATH.equals(this, ignoreCase = true)

}
