/*
 * Returns a new map-loaded flag state, starting false, on every call.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsMapLoadedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
