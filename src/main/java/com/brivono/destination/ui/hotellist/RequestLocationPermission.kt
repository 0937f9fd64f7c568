/*
 * Launches the runtime request for fine and coarse location, but only when permission was not
 * already held at construction.
 */
package com.brivono.destination.ui.hotellist

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

internal class RequestLocationPermission(
    private val hasPermission: Boolean,
    private val locationPermissionManager: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) {
    operator fun invoke() {
        if (!hasPermission) {
            // Both permissions are requested together, and the launcher returns a map from each
            // permission name to whether it was granted.
            locationPermissionManager.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }
}
