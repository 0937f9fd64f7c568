/*
 * Starts a hotel search around the device's current location, but only when permission is held,
 * location is enabled and no hotels are shown yet. It clears the refused-location flag, signals
 * that fetching began, and suspends while the location is read. It then searches with the UI
 * state's radius in meters, or reports a failure.
 */
package com.brivono.destination.ui.hotellist

import android.app.Activity
import androidx.compose.runtime.State
import com.google.android.gms.maps.model.LatLng
import com.brivono.common.ui.extensions.getUserLocation

internal class UserLocationSearch(
    private val hasPermission: Boolean,
    private val uiState: HotelListUiState,
    private val changeUserRefusedToTurnOnLocationFlag: (flag: Boolean) -> Unit,
    private val fetchingUserLocationStarted: () -> Unit,
    private val activity: Activity,
    private val failedToGetDeviceLocation: () -> Unit,
    private val isLocationEnabledDelegate: State<Boolean>,
    private val doUserLocationBasedSearch: (latLng: LatLng, radius: Double) -> Unit
) {
    suspend operator fun invoke() {
        // If any of the three conditions fails, no callback runs at all.
        if (hasPermission && isLocationEnabledDelegate.value && uiState.hotels.isEmpty()) {
            changeUserRefusedToTurnOnLocationFlag(false)
            fetchingUserLocationStarted()
            val deviceLocation = activity.getUserLocation()
            // A null location calls the failure callback instead of starting a search.
            if (deviceLocation != null) {
                doUserLocationBasedSearch(
                    deviceLocation,
                    uiState.searchRadiusMeters
                )
            } else {
                failedToGetDeviceLocation()
            }
        }
    }
}
