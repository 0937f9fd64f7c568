/*
 * Gives the lazy list a content type for each hotel index, and every hotel gets the same "hotel"
 * type.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

class HotelContentType(
    private val items: List<Hotel>,
) : (Int) -> Any {
    override fun invoke(i: Int): String {
        // An index outside items throws here rather than returning the type.
        items[i]
        return "hotel"
    }
}
