/*
 * Moves the map camera to the user's location when one can be read. When none comes back, it calls
 * the prompt callback with the same context instead.
 */
package com.brivono.destination.ui.hotellist

import android.content.Context
import com.google.maps.android.compose.CameraPositionState
import com.brivono.common.ui.extensions.getUserLocation

private suspend fun promptOrAnimateToUserLocation(
    context: Context,
    promptEnableLocation: (Context) -> Unit,
    cameraPositionState: CameraPositionState
) {
    context.getUserLocation()?.let { userLatLng ->
        animateCameraToUserPosition(cameraPositionState, userLatLng)
    } ?: promptEnableLocation(context)
}
