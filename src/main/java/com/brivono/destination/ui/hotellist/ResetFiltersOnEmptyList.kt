/*
 * Records a filter reset from the empty-list state, then runs the reset-filters action: tracking
 * comes first and the action second.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.ui.hotellist.tracking.HotelListTracker

internal class ResetFiltersOnEmptyList(
    private val hotelListTracker: HotelListTracker,
    private val onResetFiltersClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        hotelListTracker.resetFiltersOnEmptyList()
        onResetFiltersClick()
    }
}
