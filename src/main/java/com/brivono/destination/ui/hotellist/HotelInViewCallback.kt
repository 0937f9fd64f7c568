/*
 * Forwards each hotel that comes into view, together with its list index, to the hotel list
 * tracker.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.ui.hotellist.tracking.HotelListTracker

internal class HotelInViewCallback(private val hotelListTracker: HotelListTracker) :
    (Hotel, Int) -> Unit {

    override fun invoke(hotel: Hotel, index: Int) {
        hotelListTracker.onHotelInView(hotel, index)
    }
}
