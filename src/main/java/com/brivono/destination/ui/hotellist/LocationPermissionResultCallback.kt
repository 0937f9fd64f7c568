/*
 * Handles a location-permission result by opening the go-to-settings dialog when asked, then
 * reporting through the supplied flag setter.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableState

internal class LocationPermissionResultCallback(
    private val changeUserGrantedLocationPermissionFlag: (Boolean) -> Unit,
    private val showGoToSettingsDialogState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(shouldShowGoToSettingsDialog: Boolean) {
        if (shouldShowGoToSettingsDialog) {
            showGoToSettingsDialogState.value = true
        }
        // Runs whether or not the dialog was requested, and always passes true.
        changeUserGrantedLocationPermissionFlag(true)
    }
}
