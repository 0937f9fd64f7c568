/*
 * Records the review deletion submission event through the shared tracker.
 */
package com.brivono.myreviews

import com.brivono.tracking.common.Tracker

class MyReviewsTracker(
    private val tracker: Tracker
) {
    fun onReviewDeletionSubmitted() = tracker.trackEvent("reviewDeletionSubmitted")
}
