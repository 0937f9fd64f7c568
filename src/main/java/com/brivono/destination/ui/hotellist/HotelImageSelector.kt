/*
 * Maps each hotel to its id string, returned unchanged.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

private object HotelImageSelector : (Hotel) -> String {
    override fun invoke(hotel: Hotel): String = hotel.id
}
