/*
 * Parses review links in two shapes: "hr" links that name a hotel and optionally one of its
 * reviews, and "hrd" links that name only a review. buildSingleReviewDeepLink writes the
 * single-review "hr" form as a literal string, which must keep matching the marker checks in
 * parseLink.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.metadata.ReviewChannel

class ReviewChannelParser : BaseWebLinkParser<ReviewChannel>() {

    companion object {
        private const val REVIEW_HOST_PATH = "hr"
        private const val SINGLE_REVIEW_HOST_PATH = "hrd"
        private const val SINGLE_REVIEW_SEPARATOR_MARKER_PATH = "-"
        private const val SINGLE_REVIEW_MARKER_PATH = "review"
    }

    /**
     * Produces hr/<hotelUuid>/-/review/<reviewId>, which parseLink sees as the reversed segments
     * [reviewId, "review", "-", hotelUuid].
     */
    fun buildSingleReviewDeepLink(hotelUuid: String, reviewId: String): Uri =
        Uri.parse("brivono://hr/$hotelUuid/$SINGLE_REVIEW_SEPARATOR_MARKER_PATH/$SINGLE_REVIEW_MARKER_PATH/$reviewId")

    override fun buildLink(linkInfo: ReviewChannel): Uri = Uri.EMPTY

    override fun parseLink(link: Uri): ReviewChannel? {
        if (link.isHcLinkOf(REVIEW_HOST_PATH)) {
            // Reversing lets the checks count from the end of the path, so any segments before the
            // hotel UUID are ignored.
            val pathSegments = link.trimPathSegments().asReversed()
            return if (pathSegments.getOrNull(1) == SINGLE_REVIEW_MARKER_PATH &&
                pathSegments.getOrNull(2) == SINGLE_REVIEW_SEPARATOR_MARKER_PATH) {
                // Indices 0 and 3 must both be UUIDs. If the marker pair matches but an id is bad,
                // the result is null instead of falling through to the hotel-only branch.
                if (pathSegments.getOrNull(0).isUuid() && pathSegments.getOrNull(3).isUuid()) {
                    ReviewChannel(
                        link = link,
                        hotelUuid = pathSegments.getOrNull(3),
                        reviewId = pathSegments.getOrNull(0)
                    )
                } else {
                    null
                }
            } else if (pathSegments.firstOrNull().isUuid()) {
                ReviewChannel(
                    link = link,
                    hotelUuid = pathSegments.firstOrNull(),
                    reviewId = null
                )
            } else {
                null
            }
        } else if (link.isDeepLinkOfHost(SINGLE_REVIEW_HOST_PATH)) {
            val reviewId = link.lastPathSegment
            return if (reviewId.isUuid()) {
                ReviewChannel(
                    link = link,
                    hotelUuid = null,
                    reviewId = link.lastPathSegment
                )
            } else {
                null
            }
        } else {
            return null
        }
    }

}
