/*
 * Handles a tap on a map marker by making the hotel bound to that marker the selected one.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.Marker
import com.brivono.destination.domain.model.Hotel

private class HotelMarkerClickListener(
    private val hotel: Hotel,
    private val selectedHotel: MutableState<Hotel?>,
) : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean {
        selectedHotel.value = hotel
        // Returning true marks the tap as handled, so the map skips its default marker response.
        return true
    }
}
