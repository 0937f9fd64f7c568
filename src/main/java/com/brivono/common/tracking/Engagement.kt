/*
 * Pairs an engagement kind with the timestamp it was recorded at.
 */
package com.brivono.common.tracking

data class Engagement(val engagement: EngagementType, val timestamp: Long) {
    enum class EngagementType {
        PICTURE_UPLOAD, REVIEW_UPLOAD, BOOKING
    }
}
