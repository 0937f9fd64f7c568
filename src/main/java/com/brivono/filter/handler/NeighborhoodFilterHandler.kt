/*
 * Defines the neighborhood filter section as a CombinedFilterHandler over a fixed option list,
 * tracked under FilterAction.NEARBY.
 */
package com.brivono.filter.handler

import androidx.annotation.StringRes
import com.brivono.common.R
import com.brivono.common.api.params.HotelRatingSummaryKey
import com.brivono.common.search.FacilityStub
import com.brivono.filter.tracking.FilterAction

class NeighborhoodFilterHandler :
    CombinedFilterHandler(NEIGHBORHOOD_VALUES, trackingAction = FilterAction.NEARBY) {

    @get:StringRes
    override val titleId: Int = com.brivono.filter.R.string.filter_section_neighborhood

    companion object {
        /**
         * Three rating summaries labelled from the common module's R come first, followed by a
         * single facility option, direct beach access, which carries no label resource here.
         */
        private val NEIGHBORHOOD_VALUES = arrayOf(
            wrapRatingSummary(
                HotelRatingSummaryKey.LEISURE_ACTIVITIES, R.string.rating_summary_leisure_activities
            ),
            wrapRatingSummary(HotelRatingSummaryKey.SHOPPING, R.string.rating_summary_shopping),
            wrapRatingSummary(HotelRatingSummaryKey.BARS_AND_RESTAURANTS, R.string.rating_summary_bars_and_restaurants),
            wrapFacility(FacilityStub.DIRECT_BEACH_ACCESS)
        )
    }
}
