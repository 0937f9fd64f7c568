/*
 * Pairs a category with its confidence; the percentage truncates, so 0.657 gives 65.
 */
package com.brivono.review.funnel.recognition

import com.brivono.common.api.media.MediaCategory

data class ClassificationResult(
        val category: MediaCategory,
        val confidence: Float
) {
    val confidencePercentage: Long
        get() = (confidence * 100).toLong()
}
