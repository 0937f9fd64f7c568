package com.brivono.destination.ui.hotellist

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.brivono.common.ui.extensions.getUserLocation

/** Looks up the user's location and, if available, animates the camera to it. */
suspend fun animateToUserLocation(
    context: Context,
    cameraPositionState: CameraPositionState,
) {
    // When no user location is available, return early and leave the camera where it is.
    val userLocation: LatLng = context.getUserLocation() ?: return
    animateCameraToUserPosition(cameraPositionState, userLocation)
}
