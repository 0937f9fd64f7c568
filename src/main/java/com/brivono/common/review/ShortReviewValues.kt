/*
 * Integer codes for short review answers, with -1 meaning unknown.
 */
package com.brivono.common.review

object ShortReviewValues {

    const val UNKNOWN = -1

    object Recommendation {
        const val YES = 0
        const val NO = 1
    }
}
