/*
 * Binds one hotel to a detail-click callback, giving a no-argument function that passes that same
 * hotel on every call.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

private class HotelDetailClickAction(
    private val onHotelDetailClick: (Hotel) -> Unit,
    private val hotel: Hotel,
) : () -> Unit {
    override fun invoke() {
        performClick()
    }

    private fun performClick() {
        onHotelDetailClick(hotel)
    }
}
