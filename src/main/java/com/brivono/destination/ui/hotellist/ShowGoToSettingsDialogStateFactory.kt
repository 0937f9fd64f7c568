/*
 * Creates a new Compose MutableState for the go-to-settings dialog on every call. It always starts
 * as false, so the dialog is hidden.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowGoToSettingsDialogStateFactory : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
