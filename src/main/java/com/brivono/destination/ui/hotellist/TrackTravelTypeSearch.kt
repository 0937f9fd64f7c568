/*
 * Tracks a search for the travel type named in the filter settings.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.common.search.SearchCategory
import com.brivono.destination.ui.hotellist.tracking.HotelListTracker

internal class TrackTravelTypeSearch(
    private val uiState: HotelListUiState,
    private val hotelListTracker: HotelListTracker
) {
    operator fun invoke() {
        enumValues<SearchCategory>()
            .find { it.name == uiState.filterSettingsModel.travelType }
            ?.let {
                hotelListTracker.trackSearchForTravelType(it)
            }
    }
}
