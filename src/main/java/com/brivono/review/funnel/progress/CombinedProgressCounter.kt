/*
 * Sums each registered counter's score for the shared data fragment, adds a fixed start offset and
 * divides by maxProgressValue to get a fraction.
 */
package com.brivono.review.funnel.progress

import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment

class CombinedProgressCounter(private val dataFragment: ReviewFunnelDataFragment,
                              private val maxProgressValue: Float) {
    private val counters = mutableMapOf<String, ProgressCounter>()

    fun countReviewProgress(): Float {
        val sum = counters.values
                .map { progressCounter ->
                    progressCounter.countReviewProgress(dataFragment)
                }.sum()
        // Scores 10 and 20 with a max of 100 give (5 + 30) / 100 = 0.35.
        val progress = START_PROGRESS_PERCENT + sum
        return progress / maxProgressValue
    }

    fun addCounter(id: String, counter: ProgressCounter) {
        // Reusing an id replaces the earlier counter.
        counters[id] = counter
    }

    companion object {
        private const val START_PROGRESS_PERCENT = 5
    }
}
