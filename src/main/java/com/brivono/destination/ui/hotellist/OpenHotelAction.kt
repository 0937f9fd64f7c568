package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

/**
 * Example: with the banner at 3, index 2 reports 2 and index 3 reports 4.
 */
class OpenHotelAction(
    private val onHotelClick: (Int, Hotel) -> Unit,
    private val index: Int,
    private val otaBannerPosition: Int,
    private val hotel: Hotel,
) : () -> Unit {
    // Positions at or after the OTA banner are shifted by one.
    override fun invoke() =
        onHotelClick(
            if (index >= otaBannerPosition) index + 1 else index,
            hotel,
        )
}
