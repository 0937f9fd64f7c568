package com.brivono.common.api.params

object Limits {
    const val MAX_SUGGESTIONS = 3
    const val SUGGESTIONS_LIMIT = 40

    /**
     * This is a distance in metres, so 20000 is 20 km.
     */
    const val NEAR_RANGE_M = 20000
}
