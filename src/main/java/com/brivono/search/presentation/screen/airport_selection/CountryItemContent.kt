/*
 * Renders the header for one country group, where the entry key is the country name and its value
 * the airports under it. The header is checked only when the shared selection holds every airport
 * code of the group. Its toggle is handed to CountryCheckedChangeHandler along with the group's
 * codes, both state holders and both callbacks.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.presentation.model.AirportUiModel

internal data class CountryItemContent(
    val entry: Map.Entry<String, List<AirportUiModel>>,
    val currentAirportSelection: MutableState<Set<String>>,
    val searchText: MutableState<String>,
    val onCountrySelected: (country: String, origin: String) -> Unit,
    val onCountryDeselected: (country: String, origin: String) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Duplicate codes collapse here; a group with no airports gives an empty set, and
        // containsAll of an empty set is true, so that header shows checked.
        val countryCodes = entry.value.map { it.code }.toSet()
        val countryCode = getCountryCode(entry.key)

        AirportCountryComponent(
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin),
            name = entry.key,
            isCountryChecked = currentAirportSelection.value
                .containsAll(countryCodes),
            isAirportSearchEmpty = searchText.value.isBlank(),
            checkedChangeListener = CountryCheckedChangeHandler(
                countryCodes = countryCodes,
                onCountrySelected = onCountrySelected,
                countryCode = countryCode,
                onCountryDeselected = onCountryDeselected,
                currentAirportSelection = currentAirportSelection,
                searchText = searchText,
            ),
        )
    }
}
