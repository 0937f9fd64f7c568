/*
 * Adds or removes a whole country's airport codes in the shared selection, then passes the country
 * code and the current search text to the selected or deselected callback.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.runtime.MutableState

internal class AirportCountrySelectionChanged(
    private val codes: Set<String>,
    private val onCountrySelected: (String, String) -> Unit,
    private val countryCode: String,
    private val onCountryDeselected: (String, String) -> Unit,
    private val currentAirportSelection: MutableState<Set<String>>,
    private val searchText: MutableState<String>,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (selected) {
            currentAirportSelection.value += codes
            onCountrySelected(countryCode, searchText.value)
        } else {
            // Set difference drops every code of this country, including codes that were picked
            // one by one.
            currentAirportSelection.value -= codes
            onCountryDeselected(countryCode, searchText.value)
        }
    }
}
