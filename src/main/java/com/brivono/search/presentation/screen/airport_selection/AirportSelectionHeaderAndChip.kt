package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brivono.common.R
import com.brivono.common.ui.compose.component.HCChip
import com.brivono.search.presentation.model.AirportUiModel

/**
 * The "all airports" row above the country groups. It is checked while no airport is selected,
 * and checking it clears the selection through onSelectAll.
 */
@Composable
internal fun SelectedAirportsCountryHeader(
    currentAirportSelection: Set<String>,
    onSelectAll: () -> Unit,
) {
    AirportRow(
        airportName = stringResource(R.string.filter_airport_all),
        airportCode = null,
        searchText = "",
        isChecked = currentAirportSelection.isEmpty(),
        onCheckedChange = { onSelectAll() },
    )
}

/**
 * Removable chip of one selected airport. A code without a known airport draws nothing.
 */
@Composable
internal fun AirportChip(
    onClick: () -> Unit,
    airport: AirportUiModel?,
) {
    if (airport != null) {
        HCChip(text = airport.name, onRemoveClicked = onClick)
    }
}
