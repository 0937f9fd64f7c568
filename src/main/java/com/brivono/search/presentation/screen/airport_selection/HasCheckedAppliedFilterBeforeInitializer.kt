/*
 * Creates a new MutableState flag starting at false; each call returns a separate, unshared
 * holder.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HasCheckedAppliedFilterBeforeInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
