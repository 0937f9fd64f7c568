/*
 * Keys each hotel by its id and ignores the index argument.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

object HotelKeySelector : (Int, Hotel) -> Any {
    override fun invoke(
        index: Int,
        hotel: Hotel,
    ): Any = hotel.id
}
