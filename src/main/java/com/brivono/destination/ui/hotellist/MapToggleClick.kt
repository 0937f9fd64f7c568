/*
 * Handles a map toggle click by first reporting the toggle to the tracker with true, then running
 * the map click action.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.ui.hotellist.tracking.HotelListTracker

internal class MapToggleClick(
    private val hotelListTracker: HotelListTracker,
    private val onMapClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        hotelListTracker.mapToggle(true)
        onMapClick()
    }
}
