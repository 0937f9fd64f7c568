/*
 * Builds report links from the configured report URL, appending a content address for a review or
 * for a hotel picture.
 */
package com.brivono.common.report

import com.brivono.common.AppConfig

class ReportContentManager(val appConfig: AppConfig) {

    fun getReportReviewLink(reviewId: String): String {
        return appConfig.reportContentUrl +
                "&contentUrl=https://www.reviewsite.example/hrd/" +
                reviewId
    }

    fun getReportContentLink(): String {
        return appConfig.reportContentUrl
    }

    /**
     * A null hotelId or mediaId is appended as the text null, because string concatenation turns
     * null into that word.
     */
    fun getReviewPictureLink(hotelId: String?, mediaId: String?): String {
        return appConfig.reportContentUrl +
                "&contentUrl=https://www.reviewsite.example/hm/" +
                hotelId +
                "/-/m/picture/mediaId/" +
                mediaId
    }
}
