/*
 * Turns a key function that takes an index and a hotel into a lookup by index alone, using items.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

class HotelKeyAt(
    private val key: (Int, Hotel) -> Any,
    private val items: List<Hotel>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(i, items[i])
}
