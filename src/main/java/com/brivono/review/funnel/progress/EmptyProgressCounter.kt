package com.brivono.review.funnel.progress

import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment

/**
 * A dummy ProgressCounter implementation, that always returns 0, regardless of input
 */
object EmptyProgressCounter : ProgressCounter {
    /**
     * Adds nothing to a combined sum, leaving only its start value.
     */
    override fun countReviewProgress(dataFragment: ReviewFunnelDataFragment): Int {
        return 0
    }
}
