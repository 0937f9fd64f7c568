/*
 * Defines the rating and quality filter section as a CombinedFilterHandler over a fixed list of
 * options, tracked under QUALITY_AND_RATING.
 */
package com.brivono.filter.handler

import androidx.annotation.StringRes
import com.brivono.common.api.params.HotelCategoryKey
import com.brivono.common.api.params.HotelRatingSummaryKey
import com.brivono.common.api.params.RecommendationGroupKey
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction

class HotelQualityFilterHandler :
    CombinedFilterHandler(SUITABLE_VALUES, trackingAction = FilterAction.QUALITY_AND_RATING) {

    @get:StringRes
    override val titleId: Int = R.string.filter_section_rating_and_quality

    companion object {
        /**
         * Built once for the class and passed to every instance. It mixes three kinds of keys:
         * hotel categories, one recommendation group and rating summaries, each paired with a
         * label resource. Category and recommendation labels come from this module's R and
         * rating-summary labels from the common module's R, so a new entry must take its string
         * from the matching module.
         */
        private val SUITABLE_VALUES = arrayOf(
            wrapHotelCategory(HotelCategoryKey.MIN_3, R.string.filter_categories_min_3),
            wrapHotelCategory(HotelCategoryKey.MIN_4, R.string.filter_categories_min_4),
            wrapHotelCategory(HotelCategoryKey.MIN_5, R.string.filter_categories_min_5),
            wrapRecommendationGroup(RecommendationGroupKey.SUMMARY, R.string.filter_recommendation_summary_90),
            wrapRatingSummary(
                HotelRatingSummaryKey.FRIENDLY_SERVICE,
                com.brivono.common.R.string.rating_summary_friendly_service
            ),
            wrapRatingSummary(HotelRatingSummaryKey.CLEANNESS, com.brivono.common.R.string.rating_summary_cleanness),
            wrapRatingSummary(
                HotelRatingSummaryKey.ROOM_INTERIOR,
                com.brivono.common.R.string.rating_summary_room_interior
            ),
            wrapRatingSummary(HotelRatingSummaryKey.NICE_POOL, com.brivono.common.R.string.rating_summary_nice_pool),
            wrapRatingSummary(HotelRatingSummaryKey.GOOD_FOOD, com.brivono.common.R.string.rating_summary_good_food)
        )
    }
}
