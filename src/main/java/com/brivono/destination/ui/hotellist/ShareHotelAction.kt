/*
 * Binds a hotel to the share callback, so invoking it calls onShareIconClick with that hotel.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

class ShareHotelAction(
    private val onShareIconClick: (Hotel) -> Unit,
    private val hotel: Hotel,
) : () -> Unit {
    override fun invoke() = onShareIconClick(hotel)
}
