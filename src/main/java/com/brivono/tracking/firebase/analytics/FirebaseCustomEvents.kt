package com.brivono.tracking.firebase.analytics

/**
 * Values are sent as Firebase event names, so renaming one splits the reported data.
 */
object FirebaseCustomEvents {
    //Custom event to track market place reviews.
    const val MARKET_REVIEW = "market_review"
}
