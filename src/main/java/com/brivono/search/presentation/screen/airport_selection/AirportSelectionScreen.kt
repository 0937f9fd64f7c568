/*
 * Shows a full-screen picker where the user chooses airports, grouped by country and narrowed by a
 * search field, and hands the chosen IATA codes back on apply. AirportSelectionScreen turns each
 * select or deselect callback from AirportSelectionContent into a named tracking event, and on
 * apply it passes the set out before closing. AirportSelectionContent keeps a working selection in
 * saveable state and seeds it once from the applied filter. It builds the country-to-airports map
 * from AirportSet.defaultSet and narrows it with filterAirportsBySearchText on every search
 * change. Country headers, airport rows and removable chips all edit that one set, and nothing
 * leaves the screen until Apply.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivono.common.api.search.model.AirportSet
import com.brivono.common.tracking.toAirportEventDetailsDimension
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.component.ScreenHeader
import com.brivono.common.ui.compose.component.SearchField
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.adaptiveHorizontalPadding
import com.brivono.common.ui.extensions.highlightPrefix
import com.brivono.search.R
import com.brivono.search.presentation.component.HCCheckbox
import com.brivono.search.presentation.model.AirportUiModel

@Composable
fun AirportSelectionScreen(
    currentFilter: Set<String>,
    onApplyFilter: (airports: Set<String>) -> Unit,
    trackAirportEvent: (eventName: String, eventDetails: String, searchTerm: String?) -> Unit,
    onScreenOpen: () -> Unit,
    onClose: () -> Unit
) {
    // Because the flag is saved with rememberSaveable, it survives configuration changes. When the
    // effect runs again after a recreation, onScreenOpen is not called a second time.
    var isOpenEventTracked by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!isOpenEventTracked) {
            isOpenEventTracked = true
            onScreenOpen()
        }
    }

    val modifier = Modifier
        .background(BrivoNoTheme.colors.primaryBackground)
        .fillMaxSize()
        .padding(vertical = BrivoNoTheme.dimens.materialMarginDouble)

    // Each callback passes a fixed event name, the affected code and the current search text. On
    // apply, the selection goes to the caller first, then an event summarising the whole set is
    // tracked with no search term, and only then is the screen closed.
    AirportSelectionContent(
        modifier = modifier,
        selectedAirports = currentFilter,
        onAirportSelected = { airportCode, searchText ->
            trackAirportEvent(
                "airportSelected",
                airportCode,
                searchText
            )
        },
        onAirportDeselected = { airportCode, searchText ->
            trackAirportEvent(
                "airportDeselected",
                airportCode,
                searchText
            )
        },
        onCountrySelected = { countryCode, searchText ->
            trackAirportEvent(
                "countrySelected",
                countryCode,
                searchText
            )
        },
        onCountryDeselected = { countryCode, searchText ->
            trackAirportEvent(
                "countryDeselected",
                countryCode,
                searchText
            )
        },
        onApplyFilter = { selectedAirports ->
            onApplyFilter(selectedAirports)
            trackAirportEvent(
                "airportSelectionApplied",
                selectedAirports.toAirportEventDetailsDimension(),
                null
            )
            onClose.invoke()
        },
        onClose = onClose
    )
}

@Composable
private fun AirportSelectionContent(
    modifier: Modifier = Modifier,
    selectedAirports: Set<String>,
    onAirportSelected: (airportCode: String, searchText: String) -> Unit,
    onAirportDeselected: (airportCode: String, searchText: String) -> Unit,
    onCountrySelected: (countryCode: String, searchText: String) -> Unit,
    onCountryDeselected: (countryCode: String, searchText: String) -> Unit,
    onApplyFilter: (airports: Set<String>) -> Unit,
    onClose: () -> Unit
) {
    // The list state is hoisted here so isListScrolled can read it and show the divider above the
    // list.
    val airportListState = rememberLazyListState()
    // This is a plain composable call, so the localized map is rebuilt on every recomposition of
    // this function.
    val allAirports = listOfAirports()
    // This is the working selection of airport codes, kept apart from selectedAirports. Edits stay
    // local until Apply hands this set to onApplyFilter.
    var currentAirportSelection by rememberSaveable {
        mutableStateOf(emptySet<String>())
    }
    var searchText by rememberSaveable { mutableStateOf("") }
    // With derivedStateOf, only a change of the boolean triggers recomposition, not every scroll
    // pixel. It becomes true as soon as the first item moves at all, for example at index 0 with
    // an offset of 1.
    val isListScrolled by remember {
        derivedStateOf {
            airportListState.firstVisibleItemIndex > 0 || airportListState.firstVisibleItemScrollOffset > 0
        }
    }

    // The filtered map is recomputed only when searchText changes, not when allAirports is
    // rebuilt.
    val filteredAirportGroups = rememberSaveable(searchText) {
        filterAirportsBySearchText(allAirports, searchText)
    }
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // The applied filter is copied into the selection only once, so a restored selection is kept
    var hasCheckedAppliedFilterBefore by rememberSaveable {
        mutableStateOf(false)
    }
    LaunchedEffect(Unit) {
        if (!hasCheckedAppliedFilterBefore) {
            // Each code is added with plus, which returns a new set, so codes already present are
            // not duplicated and the result is the union of both sets.
            selectedAirports.forEach {
                currentAirportSelection = currentAirportSelection.plus(it)
            }
            hasCheckedAppliedFilterBefore = true
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .pointerInput(Unit) {
                // Tapping anywhere in the column outside the child controls clears focus and hides
                // the keyboard, so the search field can be dismissed without a keyboard action.
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                        softwareKeyboardController?.hide()
                    }
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScreenHeader(
            modifier = Modifier.padding(
                start = BrivoNoTheme.dimens.materialMarginDouble,
                end = BrivoNoTheme.dimens.materialMarginDouble,
                bottom = BrivoNoTheme.dimens.materialMarginTriple
            ),
            title = stringResource(id = R.string.search_package_airport),
            onCloseClick = onClose
        )
        // Only leading whitespace is trimmed. Typing "  mu" stores "mu", while "mu " keeps its
        // trailing space, and that space then takes part in the prefix match.
        SearchField(
            modifier = Modifier.padding(
                start = adaptiveHorizontalPadding(),
                end = adaptiveHorizontalPadding(),
                bottom = BrivoNoTheme.dimens.materialMarginDouble
            ),
            placeholderText = stringResource(id = com.brivono.common.R.string.filter_airport_placeholder),
            searchText = searchText,
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            onSearchTextChange = { newText ->
                searchText = newText.trimStart().toString()
            },
            onClearTextField = {
                searchText = ""
            },
            focusManager = focusManager,
            keyboardController = softwareKeyboardController
        )
        // The chip row is left out entirely while nothing is selected, so the list moves up.
        if (currentAirportSelection.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = airportChipsHorizontalPadding(),
                        end = airportChipsHorizontalPadding(),
                        bottom = BrivoNoTheme.dimens.materialMarginDouble
                    ),
                contentPadding = PaddingValues(horizontal = airportChipsContentPaddingPadding()),
                horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMargin)
            ) {
                // The lookup returns null for a selected code that is not in the default airport
                // set, and that null is passed as is to AirportChip.
                val airportsByCode = allAirports.airportByCode()
                // Converting to a list gives items() a stable index, so the chips appear in the
                // set's iteration order. Tapping a chip removes its code and tracks a deselect
                // event.
                val selectedAirportCodes = currentAirportSelection.toList()
                items(selectedAirportCodes.size) { index ->
                    val airportCode = selectedAirportCodes[index]
                    AirportChip(
                        onClick = {
                            currentAirportSelection = currentAirportSelection.minus(airportCode)
                            onAirportDeselected(airportCode, searchText)
                        },
                        airport = airportsByCode[airportCode]
                    )
                }
            }
        }
        // The divider separates the fixed controls from the list only once the list has scrolled.
        if (isListScrolled) {
            HorizontalDivider(
                color = BrivoNoTheme.colors.neutralGray90
            )
        }
        // weight(1f) lets the list fill the height left between the chips and the Apply button.
        // The interop connection passes nested scroll deltas to a View-based scrolling parent.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = adaptiveHorizontalPadding())
                .weight(1f)
                .nestedScroll(rememberNestedScrollInteropConnection()),
            state = airportListState,
            verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginTriple)
        ) {
            // This leading spacer adds a top gap on top of the spacedBy spacing between items.
            item { Spacer(Modifier.height(BrivoNoTheme.dimens.materialMarginDouble)) }
            // The header appears only when there is no search. Its onSelectAll callback sets the
            // working selection to the empty set.
            if (searchText.isBlank()) {
                item {
                    SelectedAirportsCountryHeader(
                        currentAirportSelection = currentAirportSelection,
                        onSelectAll = { currentAirportSelection = emptySet() },
                    )
                }
            }
            // Each country adds one header item followed by one item per remaining airport.
            filteredAirportGroups.forEach { airportGroup ->
                item {
                    // The country code used for tracking comes from matching the localized group
                    // name. An unmatched name is reported as "other".
                    val countryCode = getCountryCode(airportGroup.key)
                    // A country reads as checked only when every airport in its filtered group is
                    // selected. During a search the checkbox is hidden, but the row is still
                    // clickable. For example, if a group holds MUC and FRA and the search "M"
                    // leaves only MUC, tapping the header adds or removes MUC alone.
                    AirportCountryComponent(
                        countryName = airportGroup.key,
                        isChecked = currentAirportSelection.containsAll(airportGroup.value.map { it.code }),
                        isShowCheckBox = searchText.isBlank(),
                        onCheckedChange = { isChecked ->
                            if (isChecked) {
                                // Tracking happens before the state update, and in both branches
                                // the whole group's codes are added or removed together.
                                onCountrySelected(countryCode, searchText)
                                currentAirportSelection = currentAirportSelection
                                    .plus(airportGroup.value.map { it.code })
                            } else {
                                onCountryDeselected(countryCode, searchText)
                                currentAirportSelection = currentAirportSelection
                                    .minus(airportGroup.value.map { it.code })
                            }
                        }
                    )
                }
                items(airportGroup.value.size) { index ->
                    val airport = airportGroup.value[index]
                    val isLastElement = index == airportGroup.value.lastIndex
                    AirportRow(
                        airportName = airport.name,
                        airportCode = airport.code,
                        searchText = searchText,
                        isChecked = currentAirportSelection.contains(airport.code),
                        onCheckedChange = { isChecked ->
                            if (isChecked) {
                                // Selecting an airport reports the event and adds only this
                                // airport's code. Deselecting reports the event and removes only
                                // that code.
                                onAirportSelected(airport.code, searchText)
                                currentAirportSelection = currentAirportSelection.plus(airport.code)
                            } else {
                                onAirportDeselected(airport.code, searchText)
                                currentAirportSelection = currentAirportSelection.minus(airport.code)
                            }
                        }
                    )
                    if (isLastElement) {
                        Spacer(Modifier)
                    }
                }
            }
        }
        // The working selection is passed unchanged, including an empty set.
        PrimaryButton(
            modifier = Modifier.padding(
                start = adaptiveHorizontalPadding(),
                top = BrivoNoTheme.dimens.materialMargin,
                end = adaptiveHorizontalPadding()
            ),
            onClick = {
                onApplyFilter(currentAirportSelection)
            }
        ) {
            Text(text = stringResource(id = R.string.apply))
        }
    }
}

/**
 * Draws one tappable airport line with its name, an optional code and a checkbox. The whole row
 * toggles the checked state, just like the checkbox does.
 */
@Composable
internal fun AirportRow(
    modifier: Modifier = Modifier,
    airportName: String,
    airportCode: String?,
    searchText: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The highlighted code is remembered per search text. A null code becomes an empty
    // AnnotatedString, which hides the bullet and the code further down.
    val highlightedCode = remember(searchText) {
        airportCode?.highlightPrefix(searchText) ?: AnnotatedString("")
    }
    val haptic = LocalHapticFeedback.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = null, indication = null) {
                // The row reports the inverse of the current state and leaves the update to the
                // caller. A null interactionSource and indication mean the row shows no ripple.
                onCheckedChange(!isChecked)
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            },
        verticalAlignment = Alignment.Bottom
    ) {
        // Unlike the code, the highlighted name is computed again on each recomposition.
        Text(
            text = airportName.highlightPrefix(searchText),
            style = BrivoNoTheme.typography.textL
        )
        if (highlightedCode.isNotBlank()) {
            Text(
                text = "\u2022",
                modifier = Modifier.padding(horizontal = 6.dp),
                style = BrivoNoTheme.typography.textM.copy(
                    color = BrivoNoTheme.colors.fontColorDisabled
                )
            )
            Text(
                text = highlightedCode,
                style = BrivoNoTheme.typography.textM.copy(
                    color = BrivoNoTheme.colors.fontColorDisabled
                )
            )
        }
        // This weighted spacer pushes the checkbox to the end of the row.
        Spacer(Modifier.weight(1f))
        HCCheckbox(
            isChecked = isChecked,
            onCheckedChange = onCheckedChange
        )
    }
}

@Composable
internal fun AirportCountryComponent(
    modifier: Modifier = Modifier,
    countryName: String,
    isChecked: Boolean,
    isShowCheckBox: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Draws a country header row with a divider underneath. The row toggles on tap even when
    // isShowCheckBox hides the checkbox.
    val haptic = LocalHapticFeedback.current
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource = null, indication = null) {
                    onCheckedChange(!isChecked)
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                },
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = countryName,
                style = BrivoNoTheme.typography.textLBold
            )
            if (isShowCheckBox) {
                HCCheckbox(
                    isChecked = isChecked,
                    onCheckedChange = onCheckedChange
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BrivoNoTheme.dimens.materialMargin),
            color = BrivoNoTheme.colors.neutralGray90
        )
    }
}

/**
 * On compact widths of 600dp or less, the chips get inner content padding while the outer padding
 * from airportChipsHorizontalPadding is 0. As a result the chips can scroll to the screen edge but
 * still start indented.
 */
@Composable
private fun airportChipsContentPaddingPadding() =
    when {
        LocalConfiguration.current.screenWidthDp <= 600 -> BrivoNoTheme.dimens.materialMarginDoubleAndHalf
        else -> 0.dp
    }

/**
 * The outer padding steps with the width. At 600dp or less it is 0, up to 840dp it is the medium
 * padding, and above that it is the expanded padding. For example, 700dp gives
 * mediumScreenWidthPadding.
 */
@Composable
private fun airportChipsHorizontalPadding(): androidx.compose.ui.unit.Dp {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    return when {
        screenWidthDp <= 600 -> 0.dp
        screenWidthDp <= 840 -> BrivoNoTheme.dimens.mediumScreenWidthPadding
        else -> BrivoNoTheme.dimens.expandedScreenWidthPadding
    }
}

/**
 * The input map is returned as is for blank text. Otherwise each country keeps the airports whose
 * name or code starts with the text, ignoring case, so "fr" would match a code "FRA". Countries
 * left with no airports are dropped, and the remaining ones keep their order.
 */
private fun filterAirportsBySearchText(
    airports: Map<String, List<AirportUiModel>>,
    searchText: String
): Map<String, List<AirportUiModel>> {
    if (searchText.isBlank()) return airports
    return airports.mapNotNull { (countryName, countryAirports) ->
        val filteredAirports = countryAirports.filter {
            it.name.startsWith(
                prefix = searchText,
                ignoreCase = true
            ) || it.code.startsWith(prefix = searchText, ignoreCase = true)
        }
        if (filteredAirports.isNotEmpty()) {
            countryName to filteredAirports
        } else null
    }.toMap()
}

/**
 * The keys and airport names are resolved through the current string resources. If two groups
 * resolve to the same name, associate keeps only the last one.
 */
@Composable
private fun listOfAirports(): Map<String, List<AirportUiModel>> {
    return AirportSet.defaultSet.airportGroups.associate { airportGroup ->
        stringResource(airportGroup.nameId) to airportGroup.airports.map {
            AirportUiModel(name = stringResource(it.nameId), code = it.iataCode)
        }
    }
}

/**
 * This only works for names built from the same resources as listOfAirports. A name from another
 * locale falls through to "other".
 */
@Composable
internal fun getCountryCode(countryName: String): String =
    when (countryName) {
        stringResource(id = com.brivono.common.R.string.filter_airport_group_de) -> "de"
        stringResource(id = com.brivono.common.R.string.filter_airport_group_at) -> "at"
        stringResource(id = com.brivono.common.R.string.filter_airport_group_ch) -> "ch"
        stringResource(id = com.brivono.common.R.string.filter_airport_group_nl) -> "nl"
        else -> "other"
    }

/**
 * Flattens every country's airports into one map keyed by code. If a code appears twice,
 * associateBy keeps the last airport.
 */
fun Map<String, List<AirportUiModel>>.airportByCode(): Map<String, AirportUiModel> =
    this.flatMap { (_, value) -> value }.associateBy { it.code }

/**
 * This preview starts with no applied selection and no-op callbacks.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons")
@Composable
private fun AirportSelectionComponentPreview() {
    AirportSelectionContent(
        selectedAirports = setOf(),
        onAirportSelected = { _, _ ->},
        onAirportDeselected = { _, _ ->},
        onCountrySelected = { _, _ ->},
        onCountryDeselected = { _, _ ->},
        onApplyFilter = {},
        onClose = {}
    )
}

@Composable
@Preview
private fun AirportCountryComponentPreview() {
    AirportCountryComponent(
        countryName = "Country",
        isChecked = true,
        isShowCheckBox = true,
        onCheckedChange = {}
    )
}

@Preview
@Composable
private fun AirportRowPreview() {
    AirportRow(
        airportName = stringResource(com.brivono.common.R.string.filter_airport_de_muc),
        airportCode = "Code",
        searchText = "",
        isChecked = true,
        onCheckedChange = {}
    )
}
