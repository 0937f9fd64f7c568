/*
 * Closed set of hotel search states, from empty through loading and candidate lists to a chosen or
 * loading hotel.
 */
package com.brivono.review.funnel.utils

import com.brivono.common.local_datasource.model.HotelModel

sealed class HotelSearchState {

    object Empty : HotelSearchState()

    class Candidates(val candidates: List<HotelModel> = emptyList()) : HotelSearchState() {

        /**
         * False for an empty list.
         */
        fun hasSingleCandidate(): Boolean = candidates.size == 1
    }

    class UserSelection(val selectedHotelModel: HotelModel) : HotelSearchState()

    object LoadingCandidates : HotelSearchState()

    class LoadingHotel(val hotelUuid: String) : HotelSearchState()
}
