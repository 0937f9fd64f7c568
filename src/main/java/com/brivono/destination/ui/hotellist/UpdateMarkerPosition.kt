/*
 * Moves a map marker by assigning a new position to its state.
 */
package com.brivono.destination.ui.hotellist

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

private fun MarkerState.updateMarkerPosition(position: LatLng) {
    this.position = position
}
