/*
 * Empties the shared airport selection on every toggle, checked or unchecked; an empty set is what
 * marks the All row checked.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.runtime.MutableState

internal class AirportAllRowSelectionChanged(
    private val currentAirportSelection: MutableState<Set<String>>,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        currentAirportSelection.value = emptySet()
    }
}
