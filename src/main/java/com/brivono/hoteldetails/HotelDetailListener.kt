/*
 * Callback for views that refresh themselves when the displayed hotel changes.
 */
package com.brivono.hoteldetails

import com.brivono.common.api.search.model.Hotel

interface HotelDetailListener {
    fun onHotelChanged(item: Hotel)
}
