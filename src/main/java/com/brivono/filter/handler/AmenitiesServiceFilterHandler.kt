/*
 * A filter section with a fixed multi-choice list of facility items in the facilities group. The
 * combined handler does the reading, summary text, dialog editing and saving. This class only
 * supplies the items, the tracking action and the section title.
 */
package com.brivono.filter.handler

import androidx.annotation.StringRes
import com.brivono.common.search.FacilityStub
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction

class AmenitiesServiceFilterHandler : CombinedFilterHandler(
    SUITABLE_VALUES,
    FilterAction.SERVICE
) {
    @get:StringRes
    override val titleId = R.string.filter_section_amenities_and_services

    companion object {
        /**
         * The order here sets the row order in the dialog and which names appear first in the
         * summary text.
         */
        private val SUITABLE_VALUES = arrayOf(
            wrapFacility(FacilityStub.HOTEL_INTERNET),
            wrapFacility(FacilityStub.HOTEL_PARKING),
            wrapFacility(FacilityStub.SERVICE_CHILDREN_ENTERTAINMENT),
            wrapFacility(FacilityStub.HOTEL_RESTAURANT),
            wrapFacility(FacilityStub.SERVICE_24H_FRONT_DESK),
            wrapFacility(FacilityStub.SERVICE_LAUNDRY),
            wrapFacility(FacilityStub.SERVICE_AIRPORT_TRANSFER),
            wrapFacility(FacilityStub.SERVICE_ROOM_SERVICE),
            wrapFacility(FacilityStub.HOTEL_LUGGAGE_STORAGE),
            wrapFacility(FacilityStub.HOTEL_LIFT)
        )
    }
}
