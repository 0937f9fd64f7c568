/*
 * Records that filters were opened from the empty-list state, then toggles the right side menu, in
 * that order.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.ui.hotellist.tracking.HotelListTracker

internal class OpenFiltersOnEmptyList(
    private val hotelListTracker: HotelListTracker,
    private val toggleRightSideMenu: () -> Unit
) : () -> Unit {
    override fun invoke() {
        hotelListTracker.openFiltersOnEmptyList()
        toggleRightSideMenu()
    }
}
