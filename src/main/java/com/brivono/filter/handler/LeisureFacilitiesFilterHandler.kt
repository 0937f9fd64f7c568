/*
 * Defines the leisure facilities filter section as a CombinedFilterHandler over a fixed option
 * list, tracked under LEISURE_FACILITIES.
 */
package com.brivono.filter.handler

import androidx.annotation.StringRes
import com.brivono.common.R
import com.brivono.common.api.params.HotelRatingSummaryKey
import com.brivono.common.search.FacilityStub
import com.brivono.filter.tracking.FilterAction

class LeisureFacilitiesFilterHandler :
    CombinedFilterHandler(SUITABLE_VALUES, trackingAction = FilterAction.LEISURE_FACILITIES) {

    /**
     * The imported R is the common module's, so this module's title resource has to be named by
     * its full path.
     */
    @get:StringRes
    override val titleId: Int = com.brivono.filter.R.string.filter_section_leisure_facilities

    companion object {
        /**
         * Eleven entries: ten facilities plus one rating summary in ninth place. Only the rating
         * summary is given a label resource here.
         */
        private val SUITABLE_VALUES = arrayOf(
            wrapFacility(FacilityStub.SPORT_POOL),
            wrapFacility(FacilityStub.SPORT_SPA),
            wrapFacility(FacilityStub.SPORT_SAUNA),
            wrapFacility(FacilityStub.SPORT_FITTNESS),
            wrapFacility(FacilityStub.SPORT_TENNIS),
            wrapFacility(FacilityStub.SPORT_INDOOR_SPORT),
            wrapFacility(FacilityStub.SPORT_OUTDOOR_SPORT),
            wrapFacility(FacilityStub.SPORT_WATERSPORT),
            wrapRatingSummary(HotelRatingSummaryKey.SPORT_AND_SPARETIME, R.string.rating_summary_sport_and_sparetime),
            wrapFacility(FacilityStub.SPORT_ENTERTAINMENT),
            wrapFacility(FacilityStub.SPORT_GOLF),
        )
    }
}
