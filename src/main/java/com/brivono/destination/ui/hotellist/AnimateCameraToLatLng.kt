/*
 * Moves a map camera to a given point at zoom level 14, animating the move and suspending the
 * caller while it runs.
 */
package com.brivono.destination.ui.hotellist

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

private suspend fun animateCameraToLatLng(
    cameraPositionState: CameraPositionState,
    latlng: LatLng
) {
    val update = CameraUpdateFactory.newLatLngZoom(latlng, 14f)
    // The second argument is the animation duration in milliseconds.
    cameraPositionState.animate(update, 700)
}
