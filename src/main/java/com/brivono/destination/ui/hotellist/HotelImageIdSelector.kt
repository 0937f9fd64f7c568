/*
 * Uses the hotel's id as the identifier for its image.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

object HotelImageIdSelector : (Hotel) -> String {
    override fun invoke(hotel: Hotel): String = hotel.id
}
