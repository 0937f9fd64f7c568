/*
 * Builds the search overview screen's Compose UI. SearchOverviewScreen collects
 * SearchSharedViewModel state and passes it, with wrapped callbacks, to
 * SearchOverviewScreenContent, while the section composables here render the car rental,
 * hotel-only and package forms and a category tile. State flows down as
 * SearchOverviewScreenUiState and edits flow back up through lambdas, some of which
 * SearchOverviewScreen turns into view model update calls. The driver age field and the country
 * picker keep local Compose state seeded from the incoming values, and report user changes upward
 * through their callbacks. Keyboard visibility drives focus clearing in the age field and the
 * extra scroll and bottom padding in the car rental section.
 */
package com.brivono.search.presentation.screen.search_overview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brivono.search.domain.model.Country
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.brivono.search.presentation.utils.SuffixVisualTransformation
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import com.brivono.common.ui.compose.utils.dpToPx
import com.brivono.common.ui.compose.utils.globallyPositionedImePadding
import com.brivono.search.presentation.component.SelectedDatesOverviewComponent
import com.brivono.search.presentation.component.SelectedTimeOverviewComponent
import java.time.LocalTime
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivono.common.search.SearchCategory
import com.brivono.search.presentation.viewmodel.SearchSharedViewModel
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.brivono.search.utils.toDisplayableFormat
import androidx.compose.ui.text.TextStyle
import com.brivono.search.utils.toAirportDisplayableFormat
import com.brivono.search.utils.toUiText

val searchDriverAgeTitle: @Composable () -> Unit = {
    Text(
        stringResource(R.string.search_car_rental_driver_age_title),
        style = BrivoNoTheme.typography.textLPlaceholder
    )
}

/**
 * Bordered row that shows the country of residence and opens a dropdown listing
 * listOfPossibleCountries when tapped anywhere on the row. A pick updates the local selection at
 * once and then reports it through onSelectCountry, so the shown name does not wait for the caller
 * to feed a new preselectedCountry back in.
 */
@Composable
private fun CountryOfResidenceComponent(
    modifier: Modifier = Modifier,
    preselectedCountry: Country,
    listOfPossibleCountries: List<Country>,
    onSelectCountry: (Country) -> Unit
) {
    // Menu visibility is held with plain remember and is not saved, so a recreated screen starts
    // with the menu closed.
    var expanded by remember { mutableStateOf(false) }
    // Keyed on preselectedCountry, so a later change to that parameter updates the shown name. A
    // pick from the menu also changes it.
    var selectedCountry: Country by remember(preselectedCountry) { mutableStateOf(preselectedCountry) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = BrivoNoTheme.dimens.searchItemBoxMinHeight)
            .border(
                1.dp, BrivoNoTheme.colors.neutralGray,
                RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius)
            )
            .clickable {
                // Flips the flag that DropdownMenu reads; onDismissRequest and each item click are
                // the other places that set it back to false.
                expanded = !expanded
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the texts beside it.
        Icon(
            painterResource(id = R.drawable.ic_destination),
            contentDescription = null,
            modifier = Modifier.padding(
                start = BrivoNoTheme.dimens.materialMarginGreater,
                top = BrivoNoTheme.dimens.materialMarginDouble,
                end = BrivoNoTheme.dimens.materialMargin,
                bottom = 0.dp
            ),
            tint = BrivoNoTheme.colors.fontColorTertiary
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = BrivoNoTheme.dimens.materialMarginGreater,
                    end = BrivoNoTheme.dimens.materialMargin,
                    bottom = BrivoNoTheme.dimens.materialMarginGreater
                )
        ) {
            Text(
                text = stringResource(R.string.search_car_rental_country_of_residence_title),
                style = BrivoNoTheme.typography.textS.copy(
                    color = BrivoNoTheme.colors.fontColorTertiary
                )
            )
            // Shows the local selection rather than preselectedCountry directly, so a pick from
            // the menu appears immediately.
            Text(
                modifier = Modifier.padding(
                    top = BrivoNoTheme.dimens.materialMarginSmall
                ),
                text = selectedCountry.name,
                style = BrivoNoTheme.typography.textL
            )
        }
        // Declared inside the Row, so the menu is positioned relative to this row; its width
        // starts at 150dp and its height is capped at 200dp.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .sizeIn(
                    minWidth = 150.dp,
                    maxHeight = 200.dp
                )
                .background(BrivoNoTheme.colors.primaryBackground)
        ) {
            // One item per country, in list order. A click closes the menu, then updates the local
            // name, then passes the same Country to onSelectCountry.
            listOfPossibleCountries.forEach { country ->
                DropdownMenuItem(
                    text = { Text(country.name) },
                    onClick = {
                        expanded = false
                        selectedCountry = country
                        onSelectCountry.invoke(country)
                    }
                )
            }
        }
    }
}

/**
 * Editable driver age field that accepts up to two digits and reports the age through onAgeChange
 * only when the field loses focus, not on each keystroke. Focusing empties the field for fresh
 * input. Losing focus writes back the held age, or defaultDriverAgeText when no age is held. With
 * driverAge null and no input, the field starts out showing defaultDriverAgeText.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
private fun DriverAgeComponent(
    modifier: Modifier = Modifier,
    driverAge: Int? = null,
    defaultDriverAgeText: String = stringResource(R.string.search_car_rental_default_driver_age_text),
    onAgeChange: (Int) -> Unit
) {
    // age is the parsed value that gets committed on blur; null means no number has been entered
    // and none was passed in.
    var age by rememberSaveable(driverAge) { mutableStateOf<Int?>(driverAge) }
    // Both values are saved across recreation and are seeded again whenever driverAge changes, so
    // a later change to driverAge is reflected here.
    var ageText by rememberSaveable(driverAge) { mutableStateOf("${age ?: defaultDriverAgeText}") }
    val focusRequester = remember { FocusRequester() }
    // Used by both the keyboard Done action and the effect below. Clearing focus is the step that
    // commits the age, through the unfocused branch of onFocusChanged.
    val focusManager = LocalFocusManager.current
    // Read during composition, so the composable recomposes when the on-screen keyboard shows or
    // hides, and the change restarts the effect below.
    val isKeyboardOpen = WindowInsets.isImeVisible
    // Whenever the keyboard goes away, by Done or by any other means, focus is cleared here. That
    // runs the unfocused branch of onFocusChanged and commits the typed age, the same path the
    // Done action takes.
    LaunchedEffect(isKeyboardOpen) {
        if (!isKeyboardOpen) {
            focusManager.clearFocus()
        }
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = BrivoNoTheme.dimens.searchItemBoxMinHeight)
            .border(1.dp, BrivoNoTheme.colors.neutralGray, RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius))
    ) {
        Icon(
            painter = painterResource(com.brivono.common.ui.R.drawable.ic_person_24),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = BrivoNoTheme.dimens.materialMarginGreater,
                    end = BrivoNoTheme.dimens.materialMargin,
                )
                .align(Alignment.CenterVertically),
            tint = BrivoNoTheme.colors.fontColorTertiary
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginGreater,
                end = BrivoNoTheme.dimens.materialMargin,
                bottom = BrivoNoTheme.dimens.materialMargin,
            )
        ) {
            // The small title is hidden while ageText is empty, which is the case right after the
            // field gains focus. The decoration box's placeholder then shows the same title string
            // in its place.
            if (ageText.isNotBlank()) {
                Text(
                    text = stringResource(R.string.search_car_rental_driver_age_title),
                    style = BrivoNoTheme.typography.textS.copy(color = BrivoNoTheme.colors.fontColorPlaceholder)
                )
            }
            // ageText can also hold defaultDriverAgeText, a non-numeric string. It is replaced by
            // digits only once the user types.
            BasicTextField(
                value = ageText,
                onValueChange = { newValue ->
                    // Handle manual clearing of the field
                    if (newValue.isBlank()) {
                        ageText = ""
                        // A cleared field falls back to the current driverAge, so leaving it
                        // empty reports that value again instead of null.
                        age = driverAge // Reset age state to the current driver age
                    } else {
                        // Filter out non-numeric characters and limit to two digits
                        val numericValue = newValue.filter { it.isDigit() }
                        // Example: pasting "4a57" filters to "457" and take(2) keeps "45", so age
                        // becomes 45. Only 0 to 99 can result, and a leading zero such as "07"
                        // parses to 7.
                        ageText = numericValue.take(2)
                        // If every typed character was a non-digit, such as "a", ageText becomes
                        // "" and toIntOrNull yields null, so age is cleared rather than reset to
                        // driverAge as in the blank branch.
                        age = ageText.toIntOrNull() // Update age state
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (ageText.isBlank()) BrivoNoTheme.dimens.materialMarginHalf else BrivoNoTheme.dimens.materialMarginSmall)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // Clear text when focused
                            ageText = ""
                        } else {
                            // Set the final age or default text
                            age?.let {
                                // Runs on every loss of focus while an age is held, even if
                                // nothing changed. Focusing only empties ageText and leaves age
                                // untouched, so tapping in and out without typing reports the held
                                // age again.
                                onAgeChange(it)
                                // Restores the numeric text, which the suffix visual
                                // transformation then shows with the age suffix.
                                ageText = "$it"
                            } ?: run {
                                // No age is held here: nothing was typed and driverAge is null, or
                                // only non-digits were entered. The default text returns and
                                // onAgeChange is not called.
                                ageText = defaultDriverAgeText
                            }
                        }
                    },
                textStyle = BrivoNoTheme.typography.textL,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
                visualTransformation =  if (ageText.isBlank()) VisualTransformation.None else
                SuffixVisualTransformation(stringResource(R.string.search_car_rental_driver_age_text_suffix)),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = ageText,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        placeholder = {
                            Text(text = stringResource(R.string.search_car_rental_driver_age_title))
                        },
                        colors = TextFieldDefaults.colors().copy(
                            focusedContainerColor = Color.Transparent,
                            errorContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                        contentPadding = PaddingValues(0.dp),
                    )
                }
            )
        }
    }
}

// Car rental search section of the overview screen: its location, date, time, driver age and country fields.
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun CarRentalSearchComponent(
    modifier: Modifier = Modifier,
    state: SearchOverviewScreenUiState,
    scrollState: ScrollState,
    onPickupLocationClick: () -> Unit,
    onDropOffLocationClick: () -> Unit,
    onCarRentalDatesClick: () -> Unit,
    onDriverAgeChange: (Int) -> Unit,
    onSelectCountry: (Country) -> Unit,
    onCarRentalPickupTimeChange: (LocalTime) -> Unit,
    onCarRentalDropOffTimeChange: (LocalTime) -> Unit
) {
    // Reading isImeVisible makes this section recompose when the keyboard shows or hides. Each
    // change restarts the scroll effect and retargets the padding animation.
    val isKeyboardVisible = WindowInsets.isImeVisible
    // A fixed scroll step taken from the triple margin dimension through dpToPx. It does not
    // depend on the keyboard's actual height.
    val imePx = BrivoNoTheme.dimens.materialMarginTriple.dpToPx()

    LaunchedEffect(isKeyboardVisible) {
        // Only when the keyboard appears: scrolls the shared scrollState down by that step from
        // its current position, with toInt dropping any fraction. Hiding the keyboard does not
        // scroll back.
        if (isKeyboardVisible) scrollState.animateScrollTo(scrollState.value + imePx.toInt())
    }

    // Animates between bottomPaddingForKeyboard and 0dp, adding room below the last field while
    // the keyboard is up without a sudden jump in layout.
    val bottomPadding by animateDpAsState(
        targetValue = if (isKeyboardVisible) BrivoNoTheme.dimens.bottomPaddingForKeyboard else 0.dp,
    )
    Column(
        modifier = modifier
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Pickup passes null text when no location is chosen, leaving the empty case to
        // SearchItemComponent and its placeholder resource.
        SearchItemComponent(
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginTriple,
            ),
            R.drawable.ic_search,
            R.string.car_rental_pickup_location_placeholder_text,
            state.chosenPickupLocation?.name,
            onPickupLocationClick,
        )
        // When no drop-off location is chosen, the placeholder string itself is passed as text, so
        // this row never receives null text, unlike the pickup row above.
        SearchItemComponent(
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginGreater,
            ),
            R.drawable.ic_destination,
            R.string.car_rental_return_location_placeholder_text,
            state.chosenDropOffLocation?.name
                ?: stringResource(id = R.string.car_rental_return_location_placeholder_text),
            onDropOffLocationClick,
        )
        // Clickable with null indication, so a tap anywhere on the dates calls
        // onCarRentalDatesClick without a ripple.
        SelectedDatesOverviewComponent(
            modifier = Modifier
                .padding(
                    top = BrivoNoTheme.dimens.materialMarginGreater,
                )
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = onCarRentalDatesClick,
                ),
            departureTravelDate = state.carRentalPickupDate,
            returnTravelDate = state.carRentalDropOffDate,
            departureTravelDateTitle = stringResource(id = R.string.car_rental_pickup_date_title),
            returnTravelDateTitle = stringResource(id = R.string.car_rental_return_date_title),
            borderColor = BrivoNoTheme.colors.neutralGray,
        )
        // Same-day is decided by plain equality of the two dates. Time edits go straight out
        // through the two callbacks, with no local state held in this section.
        SelectedTimeOverviewComponent(
            modifier = Modifier
                .padding(
                    top = BrivoNoTheme.dimens.materialMarginGreater,
                ),
            pickupTime = state.carRentalPickupTime,
            dropOffTime = state.carRentalDropOffTime,
            isSameDaySelected = state.carRentalPickupDate == state.carRentalDropOffDate,
            onPickupTimeChange = onCarRentalPickupTimeChange,
            onDropOffTimeChange = onCarRentalDropOffTimeChange,
        )
        // Receives state.driverAge on each recomposition. A change there re-seeds the field's
        // saved state, while user edits travel up only through onDriverAgeChange.
        DriverAgeComponent(
            modifier = Modifier
                .padding(
                    top = BrivoNoTheme.dimens.materialMarginGreater,
                )
                .globallyPositionedImePadding(),
            driverAge = state.driverAge,
            onAgeChange = onDriverAgeChange,
        )
        // The country row is left out entirely when there are no countries. This check is also
        // what lets first() below run without throwing NoSuchElementException.
        if (state.possibleCountries.isNotEmpty()) {
            // With no country of residence set yet, the first list entry is shown as preselected.
            // onSelectCountry is not called for it, so state.countryOfResidence stays null until
            // the user picks one.
            CountryOfResidenceComponent(
                modifier = Modifier
                    .padding(
                        top = BrivoNoTheme.dimens.materialMarginGreater,
                    ),
                preselectedCountry = state.countryOfResidence ?: state.possibleCountries.first(),
                listOfPossibleCountries = state.possibleCountries,
                onSelectCountry = onSelectCountry,
            )
        }
    }
}

// Composable entry point: wires the view model state, the screen-open tracking effect and the
// click callbacks into SearchOverviewScreenContent.
@Composable
fun SearchOverviewScreen(
    viewModel: SearchSharedViewModel,
    onSearchCategoryClick: (SearchCategory) -> Unit,
    onScreenOpen: () -> Unit,
    onBackClick: () -> Unit,
    onTravelDestinationClick: () -> Unit,
    onCarRentalPickupDestinationClick: () -> Unit,
    onCarRentalDropOffDestinationClick: () -> Unit,
    onAirportsClick: () -> Unit,
    onDateRangePickerClick: () -> Unit,
    onTravelDurationClick: () -> Unit,
    onTravelersClick: () -> Unit,
    onHotelNearbySearchClick: () -> Unit,
    onDestinationSearchClick: () -> Unit,
    onOpenCarRentalWebView: (url: String) -> Unit,
) {
    // UI state collection stops while the lifecycle is below started. isInitialized below uses
    // plain collectAsState, so it is collected for as long as the composable stays in composition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isViewModelInitialized: Boolean by viewModel.isInitialized.collectAsState()

    // rememberSaveable keeps this flag across configuration changes and saved-state restoration,
    // so rotating the screen does not report the open event again.
    var isOpenEventTracked: Boolean by rememberSaveable { mutableStateOf(false) }
    // Scope tied to this composition, so a car rental launch still running is cancelled if the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Captured here because launchCarRentalWebView runs inside a coroutine, outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current

    // Report the screen-open event only once, after the view model has been initialized.
    LaunchedEffect(key1 = isViewModelInitialized) {
        // The key restarts the effect whenever initialization flips. The saved flag is set before
        // onScreenOpen runs, so a later restart cannot call it twice. If the view model never
        // reports initialized, onScreenOpen is never called.
        if (!isOpenEventTracked && isViewModelInitialized) {
            isOpenEventTracked = true
            onScreenOpen()
        }
    }

    // Navigation callbacks pass straight through. Category, driver age, country and car rental
    // time changes, and the car rental search, are turned into view model calls here, so the
    // content composable receives only state and lambdas, not the view model.
    SearchOverviewScreenContent(
        state = uiState,
        onBackClick = onBackClick,
        onSearchCategoryClick = { selectedCategory ->
            viewModel.updateSelectedSearchCategory(selectedSearchCategory = selectedCategory)
            onSearchCategoryClick(selectedCategory)
        },
        onTravelDestinationClick = onTravelDestinationClick,
        onCarRentalPickupDestinationClick = onCarRentalPickupDestinationClick,
        onCarRentalDropOffDestinationClick = onCarRentalDropOffDestinationClick,
        onAirportsClick = onAirportsClick,
        onDateRangePickerClick = onDateRangePickerClick,
        onTravelDurationClick = onTravelDurationClick,
        onTravelersClick = onTravelersClick,
        onHotelOnlyNearbySearchClick = onHotelNearbySearchClick,
        onDriverAgeChange = { age ->
            viewModel.updateDriverAge(age = age)
        },
        onSelectCountry = { country ->
            viewModel.updateCountryOfResidence(country = country)
        },
        onCarRentalPickupTimeChange = { time ->
            viewModel.updateCarRentalPickupTime(pickupTime = time)
        },
        onCarRentalDropOffTimeChange = { time ->
            viewModel.updateCarRentalDropOffTime(dropOffTime = time)
        },
        onCarRentalSearchClick = {
            coroutineScope.launch {
                // Each search tap starts its own coroutine in the remembered scope. The captured
                // context and the web view callback are handed to the view model, which supplies
                // the url to onOpenCarRentalWebView.
                viewModel.launchCarRentalWebView(context = context, onOpenWebView = onOpenCarRentalWebView)
            }
        },
        onDestinationSearchClick = onDestinationSearchClick,
    )
}

/**
 * Category tile: a square icon box above a one-line title, with the whole column clickable and no
 * ripple. Selected is a filled primary-blue box with a 10dp shadow, a white icon and a transparent
 * border. Unselected is a transparent box with a primary-blue border, a blue icon and no shadow.
 */
@Composable
internal fun SearchCategoryComponent(
    modifier: Modifier = Modifier,
    category: SearchCategory,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(interactionSource = null, indication = null, onClick = onClick)
            .sizeIn(
                minWidth = BrivoNoTheme.dimens.searchCategoryComponentMinWidth,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val elevation = if (isSelected) {
            10.dp
        } else {
            0.dp
        }
        // Modifier order sets the drawing order: the shadow first, then the filled background over
        // it, then the border on top, all using the same rounded shape.
        Box(
            modifier = Modifier
                .size(BrivoNoTheme.dimens.searchCategoryBoxSize)
                .shadow(
                    elevation = elevation,
                    shape = RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius)
                )
                .background(
                    if (isSelected) {
                        BrivoNoTheme.colors.primaryBlue
                    } else {
                        Color.Transparent
                    },
                    shape = RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius),
                )
                .border(
                    width = 1.dp,
                    if (isSelected) {
                        Color.Transparent
                    } else {
                        BrivoNoTheme.colors.primaryBlue
                    },
                    shape = RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(category.iconResId),
                contentDescription = null,
                tint = if (isSelected) {
                    Color.White
                } else {
                    BrivoNoTheme.colors.primaryBlue
                }
            )
        }
        // The title stays on one line and is ellipsized when the width available to the tile is
        // too narrow for it.
        Text(
            text = stringResource(category.titleResId),
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMargin
            ),
            style = BrivoNoTheme.typography.textM.copy(
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Hotel-only section: destination row, tappable dates, travelers row and a nearby-search link.
 * Each reports taps through its own callback, and none of them holds local state.
 */
@Composable
internal fun HotelOnlySearchComponent(
    modifier: Modifier = Modifier,
    state: SearchOverviewScreenUiState,
    onTravelDestinationClick: () -> Unit,
    onTravelDatesClick: () -> Unit,
    onTravelersClick: () -> Unit,
    onNearbySearchClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchItemComponent(
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginTriple),
            iconResId = R.drawable.ic_search,
            placeholderTextResId = R.string.search_destination_example_placeholder,
            text = state.chosenTravelDestination?.name,
            onClick = onTravelDestinationClick,
        )
        // Arguments are passed by position, so this relies on the parameter order being modifier,
        // departure date, return date, departure title, return title. The car rental call passes
        // the same values by name.
        SelectedDatesOverviewComponent(
            Modifier
                .padding(
                    top = BrivoNoTheme.dimens.materialMarginGreater
                )
                .clickable(interactionSource = null, indication = null, onClick = onTravelDatesClick),
            state.hotelOnlyDepartureDate,
            state.hotelOnlyReturnDate,
            stringResource(R.string.hotel_only_departure_date_title),
            stringResource(R.string.hotel_only_return_date_title),
            borderColor = BrivoNoTheme.colors.neutralGray
        )
        // The travelers text always comes from toDisplayableFormat, never null, so whether the
        // placeholder appears depends on what that returns.
        SearchItemComponent(
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginGreater),
            iconResId = com.brivono.common.ui.R.drawable.ic_offer_person,
            placeholderTextResId = com.brivono.common.ui.R.string.travelers,
            text = state.travelers.toDisplayableFormat(),
            onClick = onTravelersClick,
        )
        // The triple top margin sets the nearby link further apart from the form rows above it
        // than the rows are from each other.
        NearbySearchComponent(
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginTriple
            ),
            text = stringResource(R.string.tonight_nearby_search),
            onClick = onNearbySearchClick
        )
    }
}

// Tappable nearby-search row with an icon and text.
@Composable
private fun NearbySearchComponent(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Uses the default clickable, so taps show the ripple across the full row width, unlike the
    // ripple-less date rows in the other sections.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_nearby),
            contentDescription = null,
            modifier = Modifier.padding(end = BrivoNoTheme.dimens.materialMargin),
            tint = BrivoNoTheme.colors.primaryBlue
        )
        Text(
            text = text,
            style = BrivoNoTheme.typography.textL.copy(
                color = BrivoNoTheme.colors.primaryBlue,
            ),
        )
    }
}

// Package search section: destination, airports, dates, duration and travelers rows.
@Suppress("FunctionName")
@Composable
internal fun PackageSearchComponent(
    modifier: Modifier = Modifier,
    uiState: SearchOverviewScreenUiState,
    onTravelDestinationClick: () -> Unit,
    onAirportsClick: () -> Unit,
    onTravelDatesClick: () -> Unit,
    onTravelDurationClick: () -> Unit,
    onTravelersClick: () -> Unit,
) {
    // Package section: destination, airports, dates, duration and travelers rows. Each tap is
    // forwarded to its own callback, with no local state.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // with(BrivoNoTheme.dimens) brings the margin names into scope, so materialMarginTriple
        // and materialMarginGreater below resolve as dimens members.
        with(BrivoNoTheme.dimens) {
            SearchItemComponent(
                modifier = Modifier.padding(top = materialMarginTriple),
                iconResId = R.drawable.ic_search,
                placeholderTextResId = R.string.search_destination_example_placeholder,
                text = uiState.chosenTravelDestination?.name,
                onClick = onTravelDestinationClick
            )

            SearchItemComponent(
                modifier = Modifier.padding(top = materialMarginGreater),
                iconResId = com.brivono.common.ui.R.drawable.ic_airplane_new,
                placeholderTextResId = R.string.search_package_airport,
                text = uiState.selectedAirports.toAirportDisplayableFormat(),
                onClick = onAirportsClick
            )

            // No titles are passed here, so SelectedDatesOverviewComponent uses its default title
            // values. This clickable keeps the ripple, unlike the hotel-only and car rental date
            // rows.
            SelectedDatesOverviewComponent(
                modifier = Modifier
                    .padding(top = materialMarginGreater)
                    .clickable(onClick = onTravelDatesClick),
                departureTravelDate = uiState.packageDepartureDate,
                returnTravelDate = uiState.packageReturnDate,
                borderColor = BrivoNoTheme.colors.neutralGray
            )

            // Duration uses the titled row, so its title stays visible above the value. The value
            // is travelDuration mapped through toUiText and resolved with asString during
            // composition.
            SearchItemWithTitleComponent(
                modifier = Modifier.padding(top = materialMarginGreater),
                iconResId = com.brivono.common.ui.R.drawable.ic_calendar_checkmark,
                titleText = stringResource(R.string.search_package_duration),
                text = uiState.travelDuration.toUiText().asString(),
                onClick = onTravelDurationClick
            )

            // Same travelers row as the hotel-only section, using the same icon, placeholder and
            // formatting, but read from uiState.
            SearchItemComponent(
                modifier = Modifier.padding(top = materialMarginGreater),
                iconResId = com.brivono.common.ui.R.drawable.ic_offer_person,
                placeholderTextResId = com.brivono.common.ui.R.string.travelers,
                text = uiState.travelers.toDisplayableFormat(),
                onClick = onTravelersClick
            )
        }
    }
}
