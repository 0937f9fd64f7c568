/*
 * Renders a destination search screen in Compose and connects it to a view model. The public
 * composable collects the view model's UI state and passes it to a stateless content composable.
 * It turns each change of the query text into a view model request. It also wraps every selection
 * callback so that the keyboard is hidden and onClose runs after the caller's own callback. The
 * content composable owns the query text and draws a header, a search field and a lazy list of
 * destination rows. When enabled and the query is blank, a "same as pickup" row appears first in
 * that list.
 */
package com.brivono.search.presentation.screen.destination_picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.common.ui.compose.component.DashedDivider
import com.brivono.common.ui.compose.component.ScreenHeader
import com.brivono.common.ui.compose.component.SearchField
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.adaptiveHorizontalPadding
import com.brivono.common.ui.compose.utils.UiText
import com.brivono.common.ui.extensions.highlightPrefixInEveryWord
import com.brivono.search.R
import com.brivono.search.presentation.model.SearchDestinationUiModel
import com.brivono.search.presentation.screen.destination_picker.travel.TravelDestinationPickerViewModel

import kotlinx.coroutines.delay

/**
 * Entry point for the picker. minSearchTextLengthToStartSearch controls how short a non-blank
 * query can be before the screen stops sending it to the view model.
 */
@Composable
fun DestinationPickerScreen(
    viewModel: DestinationPickerViewModel,
    isShowDefaultDropOffLocationOption: Boolean = false,
    minSearchTextLengthToStartSearch: Int = 1,
    onChooseDestination: (SearchDestinationUiModel, itemPosition: Int, searchText: String) -> Unit,
    onChooseDefaultDropOffLocationOption: () -> Unit = {},
    onScreenOpen: () -> Unit,
    onClose: () -> Unit
) {
    // Remembered so the same requester instance survives recomposition; the search field and the
    // delayed focus effect below share it.
    val focusRequester = remember { FocusRequester() }

    // May be null when no software keyboard controller is available, so every use below is
    // null-safe.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Collection pauses while the lifecycle is below STARTED, and each new state emitted
    // recomposes the content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    LaunchedEffect(key1 = Unit) {
        // Focus and the keyboard are requested only after a 300 ms pause. If the screen leaves
        // composition first, the effect is cancelled and neither happens.
        delay(300)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // ignore orientation changes (recompositions) as an open event
    var isOpenEventTracked by rememberSaveable { mutableStateOf(false) }

    // After a configuration change this effect runs again because the composition is rebuilt. The
    // saveable flag comes back as true, so onScreenOpen fires once per screen instance.
    LaunchedEffect(key1 = Unit) {
        if (!isOpenEventTracked) {
            onScreenOpen.invoke()
            isOpenEventTracked = true
        }
    }

    DestinationPickerScreenContent(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = BrivoNoTheme.dimens.materialMarginDouble),
        uiState = uiState,
        isShowDefaultDropOffLocationOption = isShowDefaultDropOffLocationOption,
        focusRequester = focusRequester,
        keyboardController = keyboardController,
        onSearchTextValueChange = { searchText ->
            if (searchText.length >= minSearchTextLengthToStartSearch) {
                // Example with a minimum of 3: "ab" is not blank but too short, so no request is
                // made and the previous results stay on screen. "abc" triggers getDestinations.
                viewModel.getDestinations(searchText)
            } else if (searchText.isBlank()) {
                // Reached for an empty query, because the content trims leading whitespace and so
                // a blank query is always empty. The travel view model loads search history, and
                // any other view model is asked for destinations with the empty text.
                when (viewModel) {
                    is TravelDestinationPickerViewModel -> viewModel.getSearchHistory()
                    else -> viewModel.getDestinations(searchText)
                }
            }
        },
        onChooseDestination = { destination, itemPosition, searchTerm ->
            keyboardController?.hide()
            onChooseDestination.invoke(destination, itemPosition, searchTerm)
            onClose.invoke()
        },
        onChooseDefaultDropOffLocationOption = {
            keyboardController?.hide()
            onChooseDefaultDropOffLocationOption.invoke()
            onClose.invoke()
        },
        onClose = {
            keyboardController?.hide()
            onClose.invoke()
        }
    )
}

/**
 * Stateless apart from the query text it owns. It reports text changes upward and forwards item
 * picks together with their list position and the current query.
 */
@Composable
private fun DestinationPickerScreenContent(
    modifier: Modifier = Modifier,
    uiState: DestinationPickerScreenUiState,
    isShowDefaultDropOffLocationOption: Boolean,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    onSearchTextValueChange: (String) -> Unit,
    onChooseDestination: (SearchDestinationUiModel, itemPosition: Int, searchText: String) -> Unit,
    onChooseDefaultDropOffLocationOption: () -> Unit,
    onClose: () -> Unit
) {
    // Saved across configuration changes. Its initial "" runs the text-change effect on first
    // composition, so the empty-query path in the caller runs as soon as the screen opens.
    var searchText by rememberSaveable { mutableStateOf("") }

    val focusManager = LocalFocusManager.current

    // Keyed on the text, so every change cancels any running invocation and starts a new one.
    // After a rotation the restored text triggers it again, repeating the last query.
    LaunchedEffect(key1 = searchText) {
        onSearchTextValueChange.invoke(searchText)
    }

    // Taps that no child clickable consumes clear focus and hide the keyboard, letting the user
    // dismiss the keyboard by tapping empty space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The close button calls onClose, which in the caller hides the keyboard before closing.
        ScreenHeader(
            modifier = Modifier.padding(
                start = BrivoNoTheme.dimens.materialMarginDouble,
                end = BrivoNoTheme.dimens.materialMarginDouble,
                bottom = BrivoNoTheme.dimens.materialMarginTriple
            ),
            title = stringResource(R.string.search),
            onCloseClick = onClose
        )

        // Incoming text has leading whitespace trimmed before it is stored. For example, " par" is
        // stored as "par", and spaces-only input becomes "". Clearing the field sets "" directly,
        // which triggers the empty-query path again.
        SearchField(
            modifier = Modifier.padding(horizontal = adaptiveHorizontalPadding()),
            placeholderText = stringResource(R.string.search_destination_placeholder),
            searchText = searchText,
            focusManager = focusManager,
            focusRequester = focusRequester,
            keyboardController = keyboardController,
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null
                )
            },
            onSearchTextChange = { searchText = it.trimStart().toString() },
            onClearTextField = { searchText = "" },
            onDoneClick = {
                if (uiState.destinations.isNotEmpty() && !uiState.destinations[0].isFromHistory) {
                    // The keyboard's done action picks the first result only when the list is
                    // non-empty and that result is not a history entry. It passes -1 as the
                    // position instead of a list index, so this pick can be told apart from a tap.
                    onChooseDestination.invoke(uiState.destinations[0], -1, searchText)
                }
            }
        )

        // Fills the space below the field. The interop connection lets its scrolling take part in
        // nested scrolling with a View-based parent.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = adaptiveHorizontalPadding(),
                    end = adaptiveHorizontalPadding(),
                    top = BrivoNoTheme.dimens.materialMarginTriple
                )
                .nestedScroll(rememberNestedScrollInteropConnection()),
            verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginTriple)
        ) {
            // Shown only when the option is enabled and the query is blank. Because it is a
            // separate item, the indices passed for destinations below still start at 0 when this
            // row is present.
            if (isShowDefaultDropOffLocationOption && searchText.isBlank()) {
                item {
                    DropOffLocationSameAsPickupLocationRow(
                        modifier = Modifier.clickable {
                            onChooseDefaultDropOffLocationOption.invoke()
                        }
                    )
                }
            }

            // The index is the position within uiState.destinations, not within the whole list.
            itemsIndexed(uiState.destinations) { index, destination ->
                DestinationItem(
                    modifier = Modifier
                        .clickable {
                            onChooseDestination.invoke(destination, index, searchText)
                        },
                    searchText = searchText,
                    destination = destination
                )
            }
        }
    }
}

/**
 * Preview with a single hotel suggestion and the default drop-off row turned off.
 */
@Preview
@Composable
private fun DestinationPickerScreenContentPreview() {
    DestinationPickerScreenContent(
        uiState = DestinationPickerScreenUiState(
            listOf(
                SearchDestinationUiModel(
                    id = "id",
                    type = SearchSuggestionType.HOTEL,
                    name = "name",
                    detail = UiText.StringValue("detail")
                )
            )
        ),
        isShowDefaultDropOffLocationOption = false,
        focusRequester = remember { FocusRequester() },
        keyboardController = LocalSoftwareKeyboardController.current,
        onSearchTextValueChange = {},
        onChooseDestination = { _, _, _ -> },
        onChooseDefaultDropOffLocationOption = {},
        onClose = {}
    )
}

/**
 * One suggestion row: an icon on the left, and on the right the name and detail with the query
 * prefix highlighted in each word, followed by a dashed divider.
 */
@Composable
internal fun DestinationItem(
    modifier: Modifier = Modifier,
    searchText: String,
    destination: SearchDestinationUiModel
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(
                id = when {
                    // The history check comes first, so a hotel or airport taken from history
                    // still shows the history icon.
                    destination.isFromHistory -> R.drawable.ic_history
                    destination.type == SearchSuggestionType.HOTEL -> R.drawable.ic_hotel
                    destination.type == SearchSuggestionType.AIRPORT -> R.drawable.ic_airplane
                    else -> R.drawable.ic_destination
                }
            ),
            contentDescription = null
        )

        Column(
            modifier = Modifier
                .padding(start = BrivoNoTheme.dimens.materialMarginGreater)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // History entries get an empty prefix instead of the typed text, so their highlighting
            // does not follow the current query.
            Text(
                text = destination.name.highlightPrefixInEveryWord(
                    if (destination.isFromHistory) "" else searchText
                ),
                style = BrivoNoTheme.typography.textL
            )

            // The detail is a UiText resolved to a string during composition before the
            // highlighting is applied.
            Text(
                text = destination.detail.asString().highlightPrefixInEveryWord(
                    if (destination.isFromHistory) "" else searchText
                ),
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginSmall),
                style = BrivoNoTheme.typography.textS.copy(color = BrivoNoTheme.colors.fontColorSecondary)
            )

            // Drawn inside the text column, so it starts after the icon rather than spanning the
            // full row.
            DashedDivider(modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginGreater))
        }
    }
}

@Composable
internal fun DropOffLocationSameAsPickupLocationRow(
    modifier: Modifier = Modifier
) {
    // Static row for the "same as pickup" choice. Its click handling comes entirely from the
    // modifier passed in.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_destination),
            contentDescription = null
        )
        // Uses the same start padding as the destination rows so the text lines up with theirs.
        Text(
            text = stringResource(R.string.car_rental_return_location_placeholder_text),
            modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMarginGreater),
            style = BrivoNoTheme.typography.textL
        )
    }
}
