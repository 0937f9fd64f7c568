/*
 * Bundles optional hotel and destination suggestion lists with a priority saying which list leads.
 */
package com.brivono.common.api.search.model

import java.io.Serializable

data class SuggestionResult(
        val hotels: SuggestionsContentList? = null,
        val destinations: SuggestionsContentList? = null,
        val bucketPriority: BucketPriority
) : Serializable {

    data class BucketPriority(
            private val hotelProbability: Double,
            private val destinationProbability: Double
    ) : Serializable {
        /**
         * Ties, e.g. 0.5 and 0.5, return false, so destinations lead.
         */
        fun hotelsFirst(): Boolean = hotelProbability > destinationProbability
    }
}
