/*
 * Removes one airport code from the shared selection, then reports that code with the current
 * search text. Removing a code that is not selected leaves the set as it was, but the callback
 * still fires.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.runtime.MutableState

internal class AirportDeselectAction(
    private val airportCode: String,
    private val onAirportDeselected: (String, String) -> Unit,
    private val currentAirportSelection: MutableState<Set<String>>,
    private val searchText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val newSelection = currentAirportSelection.value - airportCode
        currentAirportSelection.value = newSelection
        onAirportDeselected(airportCode, searchText.value)
    }
}
