package com.brivono.review.funnel.progress

import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment

/**
 * A pure logic class to be used to count the current progress of the Review Funnel.
 *
 * A ProgressCounter should be responsible for returning the current progress increase based on the provided
 * Review Funnel data snapshot. All business logic should be inside the implementation, a consumer should only need the input values.
 */
interface ProgressCounter {
    /**
     * Returns a raw share that is added to the combined start value of 5, not a fraction of the
     * maximum.
     */
    fun countReviewProgress(dataFragment: ReviewFunnelDataFragment): Int
}
