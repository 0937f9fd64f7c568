/*
 * Defines the rooms-and-amenities filter row from fourteen entries, thirteen facility stubs and
 * one rating-summary key for big rooms. The entries and the ROOM action are passed to
 * CombinedFilterHandler.
 */
package com.brivono.filter.handler

import com.brivono.common.R
import com.brivono.common.api.params.HotelRatingSummaryKey
import com.brivono.common.search.FacilityStub
import com.brivono.filter.tracking.FilterAction

class RoomsAmenitiesFilterHandler() : CombinedFilterHandler(SUITABLE_VALUES, FilterAction.ROOM) {
    /**
     * The title is fully qualified because the imported R belongs to the common module, whose
     * strings serve the rating-summary label.
     */
    override val titleId = com.brivono.filter.R.string.filter_section_rooms_and_amenities

    companion object {
        /**
         * wrapFacility takes no string id, while the rating-summary entry is given its label
         * explicitly.
         */
        private val SUITABLE_VALUES = arrayOf(
            wrapFacility(FacilityStub.ROOM_BALCONY),
            wrapRatingSummary(HotelRatingSummaryKey.BIG_ROOM, R.string.rating_summary_big_room),
            wrapFacility(FacilityStub.ROOM_AIR_CONDITIONING),
            wrapFacility(FacilityStub.ROOM_TV),
            wrapFacility(FacilityStub.ROOM_BATHROOM),
            wrapFacility(FacilityStub.HOTEL_SAFE),
            wrapFacility(FacilityStub.ROOM_MINIBAR),
            wrapFacility(FacilityStub.ROOM_COOKING_FACILITIES),
            wrapFacility(FacilityStub.ROOM_FAMILY_ROOM),
            wrapFacility(FacilityStub.ROOM_BABY_CRIB),
            wrapFacility(FacilityStub.OTHER_BARRIER_FREE),
            wrapFacility(FacilityStub.OTHER_ALLERGY),
            wrapFacility(FacilityStub.ROOM_BRIDAL_SUITE),
            wrapFacility(FacilityStub.HOTEL_SMOKING_AREA)
        )
    }
}
