/*
 * Holds aggregated review figures: an overall RatingValues plus maps from string keys to
 * RatingValues for each grouping, along with an array of aspect combinations. All outer fields are
 * mutable and start as null. In RatingValues the two counts start at zero, rating and
 * recommendation start as null, and ranking is a val initialised to 0.0.
 */
package com.brivono.common.api.search.model

import java.io.Serializable

class ReviewCalculations : Serializable {
    var perRatingBreakdown: MutableMap<String?, RatingValues?>? = null
    var perAspectGroup: MutableMap<String?, RatingValues?>? = null
    var perTravelReason: MutableMap<String?, RatingValues?>? = null
    var perTraveledWith: MutableMap<String?, RatingValues?>? = null
    var aspectCombinations: Array<String?>? = null
    var overall: RatingValues? = null

    class RatingValues : Serializable {
        var countArchived = 0
        var countUnarchived = 0
        val ranking: Double? = 0.0
        var rating: Double? = null
        var recommendation: Double? = null
    }
}
