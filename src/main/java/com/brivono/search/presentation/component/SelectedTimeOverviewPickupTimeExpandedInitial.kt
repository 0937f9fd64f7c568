/*
 * Creates a new Compose state flag for pickup expansion, starting as false; each call returns a
 * separate, independent state.
 */
package com.brivono.search.presentation.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelectedTimeOverviewPickupTimeExpandedInitial : (() -> MutableState<Boolean>) {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
