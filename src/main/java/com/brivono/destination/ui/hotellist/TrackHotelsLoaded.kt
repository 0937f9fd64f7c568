/*
 * Reports the loaded hotels to the tracker, together with the travel type read from the filter
 * settings.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.common.search.SearchCategory
import com.brivono.destination.ui.hotellist.tracking.HotelListTracker

internal class TrackHotelsLoaded(
    private val uiState: HotelListUiState,
    private val hotelListTracker: HotelListTracker
) {
    operator fun invoke() {
        val travelType =
            enumValues<SearchCategory>().find {
                it.name == uiState.filterSettingsModel.travelType
            }

        if (!uiState.isLoading)
            hotelListTracker.hotelsLoaded(uiState.hotels, travelType ?: SearchCategory.PACKAGE)
    }
}
