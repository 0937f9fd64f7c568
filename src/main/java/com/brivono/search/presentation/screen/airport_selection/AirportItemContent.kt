/*
 * Renders one airport row for a lazy list index: it marks the row checked when the airport's code
 * is in the shared selection set. It builds a toggle that first updates that set and then reports
 * the code and the current search text to the select or deselect callback.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brivono.search.presentation.model.AirportUiModel

internal data class AirportItemContent(
    val items: List<AirportUiModel>,
    val currentAirportSelection: MutableState<Set<String>>,
    val onAirportSelected: (code: String, filter: String) -> Unit,
    val searchText: MutableState<String>,
    val onAirportDeselected: (code: String, filter: String) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val isChecked = currentAirportSelection.value.any { it == item.code }

        // Keyed on every captured value, so one callback instance survives recompositions until
        // any of them changes.
        val onCheckedChange = remember(
            currentAirportSelection,
            item,
            onAirportSelected,
            searchText,
            onAirportDeselected,
        ) {
            { selected: Boolean ->
                if (selected) {
                    // Each write replaces the whole set value rather than mutating it; re-adding a
                    // code already present yields an equal set, e.g. {A} stays {A}.
                    currentAirportSelection.value =
                        setOf(item.code) + currentAirportSelection.value
                    onAirportSelected(
                        item.code,
                        searchText.value
                    )
                } else {
                    currentAirportSelection.value =
                        currentAirportSelection.value - item.code
                    onAirportDeselected(
                        item.code,
                        searchText.value
                    )
                }
            }
        }

        AirportRow(
            name = item.name,
            code = item.code,
            searchText = searchText.value,
            isChecked = isChecked,
            onCheckedChange = onCheckedChange,
        )
    }
}
