/*
 * Renders the search overview screen in Jetpack Compose. It shows a header with a back chevron and
 * title, a row of three category tiles, the form for the selected category, inline validation
 * errors and a search button whose label and action depend on that category. All data comes in
 * through SearchOverviewScreenUiState, and every user action goes out through callbacks. The only
 * local state is a set of error-visibility flags held in rememberSaveable, plus one scroll state
 * shared with the active form. Missing-field errors appear only after the search button is
 * pressed, while the car rental duration error is recomputed and shown on every recomposition.
 */
package com.brivono.search.presentation.screen.search_overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brivono.common.search.SearchCategory
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.adaptiveHorizontalPadding
import com.brivono.search.R
import com.brivono.search.domain.model.Country
import com.brivono.search.presentation.component.ErrorComponent
import java.time.Duration
import java.time.LocalTime
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.search.model.request.Travellers
import java.time.LocalDate

// Content column of the search overview screen: the category selector, the
// category-specific component, the inline error messages and the primary search button.
@Composable
internal fun SearchOverviewScreenContent(
    state: SearchOverviewScreenUiState,
    onBackClick: () -> Unit,
    onSearchCategoryClick: (SearchCategory) -> Unit,
    onTravelDestinationClick: () -> Unit,
    onCarRentalPickupDestinationClick: () -> Unit,
    onCarRentalDropOffDestinationClick: () -> Unit,
    onAirportsClick: () -> Unit,
    onDateRangePickerClick: () -> Unit,
    onTravelDurationClick: () -> Unit,
    onTravelersClick: () -> Unit,
    onHotelOnlyNearbySearchClick: () -> Unit,
    onDriverAgeChange: (Int) -> Unit,
    onSelectCountry: (Country) -> Unit,
    onDestinationSearchClick: () -> Unit,
    onCarRentalPickupTimeChange: (LocalTime) -> Unit,
    onCarRentalDropOffTimeChange: (LocalTime) -> Unit,
    onCarRentalSearchClick: () -> Unit,
) {
    // Starts false and is set to true only by the search button. It is never reset here. The error
    // row also requires chosenTravelDestination to be null, so choosing a destination hides the
    // message without clearing the flag. rememberSaveable keeps the flag across activity
    // recreation.
    val isNoDestinationSelectedErrorVisible = rememberSaveable { mutableStateOf(false) }
    // Works the same way as the destination flag, but for car rental. Only the search button sets
    // it, and the error stays hidden once chosenPickupLocation is non-null.
    val isNoCarRentalPickupLocationSelectedErrorVisible =
        rememberSaveable { mutableStateOf(false) }
    // The initializer runs only when the saved value is first created. For example, driverAge 17
    // gives true, while 25 or null gives false. After that, the flag changes only through the
    // onDriverAgeChange wrapper passed to CarRentalSearchComponent, not when state.driverAge
    // changes some other way.
    val isDriverAgeErrorVisible =
        rememberSaveable { mutableStateOf(state.driverAge != null && state.driverAge < 18) }
    // This value is not remembered, so it is recomputed on every recomposition. It can be true
    // only when pickup and drop-off fall on the same date. toHours truncates toward zero: 10:00 to
    // 10:59 gives 0 (error), 10:00 to 11:00 gives 1 (no error), and 12:00 to 09:00 gives -3
    // (error). Any two different dates never trigger it, whatever the times.
    val isCarRentalDurationErrorVisible =
        state.carRentalPickupDate == state.carRentalDropOffDate &&
                Duration.between(
                    state.carRentalPickupTime,
                    state.carRentalDropOffTime
                ).toHours() < 1

    // One scroll state serves whichever form is shown and is also handed to
    // CarRentalSearchComponent. The scroll offset is therefore kept across category switches
    // rather than starting from zero for each form.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = adaptiveHorizontalPadding(),
                vertical = BrivoNoTheme.dimens.materialMarginDouble
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header row. The chevron has no content description and no ripple because indication is
        // null. The title takes the remaining width with weight(1f), so it is centred between the
        // chevron and the row end, not across the full screen width.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(com.brivono.common.ui.R.drawable.ic_chevron_left),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = onBackClick
                    )
            )
            Text(
                text = stringResource(R.string.search),
                modifier = Modifier
                    .weight(1f),
                style = BrivoNoTheme.typography.textLBold,
                textAlign = TextAlign.Center
            )
        }
        // Every tile gets weight(1f), so the three tiles split the padded width equally. A tile is
        // highlighted when its category equals state.selectedSearchCategory, and a click only
        // reports the category upward; the parent must update the state.
        Row(
            modifier = Modifier
                .padding(
                    start = BrivoNoTheme.dimens.materialMarginGreater,
                    top = BrivoNoTheme.dimens.materialMarginQuadruple,
                    end = BrivoNoTheme.dimens.materialMarginGreater
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDouble)
        ) {
            SearchCategoryComponent(
                modifier = Modifier
                    .weight(1f),
                category = SearchCategory.PACKAGE,
                isSelected = state.selectedSearchCategory == SearchCategory.PACKAGE,
                onClick = { onSearchCategoryClick(SearchCategory.PACKAGE) }
            )
            SearchCategoryComponent(
                modifier = Modifier
                    .weight(1f),
                category = SearchCategory.HOTEL_ONLY,
                isSelected = state.selectedSearchCategory == SearchCategory.HOTEL_ONLY,
                onClick = { onSearchCategoryClick(SearchCategory.HOTEL_ONLY) }
            )
            SearchCategoryComponent(
                modifier = Modifier
                    .weight(1f),
                category = SearchCategory.CAR_RENTAL,
                isSelected = state.selectedSearchCategory == SearchCategory.CAR_RENTAL,
                onClick = { onSearchCategoryClick(SearchCategory.CAR_RENTAL) }
            )
        }
        // Exactly one form is composed at a time. Its weight(1f) lets it fill the height left
        // between the tiles and the errors and button, which keeps the button at the bottom while
        // the form scrolls internally. A new SearchCategory value also needs a branch here, in the
        // button's onClick and in the button label.
        when (state.selectedSearchCategory) {
            // The package form receives the whole UI state and reuses the shared date-range picker
            // callback for its travel dates.
            SearchCategory.PACKAGE ->
                PackageSearchComponent(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                    uiState = state,
                    onTravelDestinationClick = onTravelDestinationClick,
                    onTravelDatesClick = onDateRangePickerClick,
                    onTravelDurationClick = onTravelDurationClick,
                    onAirportsClick = onAirportsClick,
                    onTravelersClick = onTravelersClick
                )

            // The hotel-only form shares the destination, date and traveller callbacks with the
            // package form and adds the nearby-search action.
            SearchCategory.HOTEL_ONLY ->
                HotelOnlySearchComponent(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                    state = state,
                    onTravelDestinationClick = onTravelDestinationClick,
                    onTravelDatesClick = onDateRangePickerClick,
                    onTravelersClick = onTravelersClick,
                    onNearbySearchClick = onHotelOnlyNearbySearchClick
                )

            // The driver-age callback is wrapped so the age is forwarded first and the local error
            // flag is then recomputed from the new value, e.g. 17 shows the age error and 18 hides
            // it.
            SearchCategory.CAR_RENTAL ->
                CarRentalSearchComponent(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                    state = state,
                    scrollState = scrollState,
                    onPickupLocationClick = onCarRentalPickupDestinationClick,
                    onDropOffLocationClick = onCarRentalDropOffDestinationClick,
                    onCarRentalDatesClick = onDateRangePickerClick,
                    onDriverAgeChange = { age ->
                        onDriverAgeChange(age)
                        isDriverAgeErrorVisible.value = age < 18
                    },
                    onSelectCountry = onSelectCountry,
                    onCarRentalPickupTimeChange = onCarRentalPickupTimeChange,
                    onCarRentalDropOffTimeChange = onCarRentalDropOffTimeChange
                )
        }
        // This error applies to both destination-based categories. It needs the button to have
        // been pressed (flag set) and the destination to still be missing.
        if (state.selectedSearchCategory != SearchCategory.CAR_RENTAL &&
            isNoDestinationSelectedErrorVisible.value &&
            state.chosenTravelDestination == null
        ) {
            ErrorComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = BrivoNoTheme.dimens.materialMargin,
                        bottom = BrivoNoTheme.dimens.materialMargin
                    ),
                text = stringResource(R.string.search_no_chosen_destination_error_message)
            )
        }
        // Unlike the other errors, this one needs no button press. It appears as soon as the
        // same-day times are less than a whole hour apart, and only while the car rental form is
        // shown.
        if (state.selectedSearchCategory == SearchCategory.CAR_RENTAL &&
            isCarRentalDurationErrorVisible
        ) {
            ErrorComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = BrivoNoTheme.dimens.materialMargin,
                        bottom = BrivoNoTheme.dimens.materialMargin
                    ),
                text = stringResource(R.string.search_car_rental_duration_error_message)
            )
        }
        // Visibility follows the saved age flag, so this error stays after a recreation that
        // restored an under-18 age. It is shown only under the car rental category.
        if (state.selectedSearchCategory == SearchCategory.CAR_RENTAL &&
            isDriverAgeErrorVisible.value
        ) {
            ErrorComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = BrivoNoTheme.dimens.materialMargin,
                        bottom = BrivoNoTheme.dimens.materialMargin
                    ),
                text = stringResource(R.string.search_driver_age_error_message)
            )
        }
        // The pickup-location error appears only after a failed search press and disappears as
        // soon as a pickup location is chosen.
        if (state.selectedSearchCategory == SearchCategory.CAR_RENTAL &&
            isNoCarRentalPickupLocationSelectedErrorVisible.value &&
            state.chosenPickupLocation == null
        ) {
            ErrorComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = BrivoNoTheme.dimens.materialMargin,
                        bottom = BrivoNoTheme.dimens.materialMargin
                    ),
                text = stringResource(R.string.search_no_chosen_car_rental_pickup_location_error_message)
            )
        }
        // Validation runs here on click, not while the user types. The flags set below feed the
        // error rows above on the next recomposition.
        PrimaryButton(
            modifier = Modifier
                .padding(top = BrivoNoTheme.dimens.materialMargin),
            onClick = {
                when (state.selectedSearchCategory) {
                    // Package and hotel-only searches both require a destination. Without one, the
                    // click only reveals the error; with one, it delegates to
                    // onDestinationSearchClick.
                    SearchCategory.PACKAGE, SearchCategory.HOTEL_ONLY -> {
                        if (state.chosenTravelDestination == null) {
                            isNoDestinationSelectedErrorVisible.value = true
                        } else {
                            onDestinationSearchClick()
                        }
                    }

                    SearchCategory.CAR_RENTAL -> {
                        // The pickup location is checked first. If it is missing, only that flag
                        // is set and the click ends, so the age and duration rules are not
                        // consulted on that press.
                        if (state.chosenPickupLocation == null) {
                            isNoCarRentalPickupLocationSelectedErrorVisible.value = true
                        } else if (!isDriverAgeErrorVisible.value && !isCarRentalDurationErrorVisible) {
                            // This is reached only when a pickup location exists and neither the
                            // age error nor the duration error is showing. Otherwise the click
                            // silently does nothing, because those errors are already on screen.
                            onCarRentalSearchClick()
                        }
                    }
                }
            },
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = BrivoNoTheme.dimens.materialMargin),
                    tint = Color.White
                )
                Text(
                    text = when (state.selectedSearchCategory) {
                        // This when is an expression, so it must cover every SearchCategory value
                        // for the label to compile.
                        SearchCategory.PACKAGE -> stringResource(R.string.search_package_cta_text)
                        SearchCategory.HOTEL_ONLY -> stringResource(R.string.search_hotel_only_cta_text)
                        SearchCategory.CAR_RENTAL -> stringResource(R.string.search_car_rental_cta_text)
                    },
                    style = BrivoNoTheme.typography.textLButton
                )
            }
        )
    }
}

/**
 * Renders a bordered, clickable row at least searchItemBoxMinHeight tall, with an icon on the left
 * and a value text beside it. The whole row is the click target, including the border area.
 */
@Composable
internal fun SearchItemComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    @StringRes placeholderTextResId: Int,
    text: String?,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = BrivoNoTheme.dimens.searchItemBoxMinHeight)
            .border(
                1.dp,
                BrivoNoTheme.colors.neutralGray,
                RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius),
            )
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = BrivoNoTheme.dimens.materialMarginGreater,
                    vertical = BrivoNoTheme.dimens.materialMarginDouble
                ),
            tint = BrivoNoTheme.colors.fontColorTertiary,
        )
        // A null text falls back to the placeholder string resource in the placeholder colour. Any
        // non-null value, even an empty string, replaces the placeholder and uses the primary
        // colour.
        Text(
            modifier = Modifier.padding(end = BrivoNoTheme.dimens.materialMarginGreater),
            text = text ?: stringResource(placeholderTextResId),
            color = if (text == null) BrivoNoTheme.colors.fontColorPlaceholder else BrivoNoTheme.colors.fontColorPrimary,
            style = BrivoNoTheme.typography.textL,
        )
    }
}

/**
 * Renders a variant of the bordered item with a small tertiary-coloured title above the value. The
 * text is non-null, so there is no placeholder case. Content is top-aligned rather than centred,
 * so the icon lines up with the title as the value grows.
 */
@Composable
internal fun SearchItemWithTitleComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    titleText: String,
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = BrivoNoTheme.dimens.searchItemBoxMinHeight)
            .border(
                1.dp,
                BrivoNoTheme.colors.neutralGray,
                RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius),
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon's top padding (materialMarginDouble) differs from the column's top padding
        // (materialMarginGreater), so the two are offset vertically by the difference between
        // those dimens.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = BrivoNoTheme.dimens.materialMarginGreater,
                    top = BrivoNoTheme.dimens.materialMarginDouble,
                    end = BrivoNoTheme.dimens.materialMargin
                ),
            tint = BrivoNoTheme.colors.fontColorTertiary,
        )
        Column(
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginGreater,
                end = BrivoNoTheme.dimens.materialMargin,
                bottom = BrivoNoTheme.dimens.materialMarginGreater
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // copy keeps the textS style and overrides only its colour, so the title is smaller
            // and lighter than the value below it.
            Text(
                text = titleText,
                style = BrivoNoTheme.typography.textS.copy(
                    color = BrivoNoTheme.colors.fontColorTertiary
                )
            )
            Text(
                text = text,
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginSmall),
                style = BrivoNoTheme.typography.textL,
            )
        }
    }
}

/**
 * Renders the screen content with the car rental category selected and every callback as a no-op.
 * Dates are taken from LocalDate.now(), so the output depends on the day it runs.
 */
@Composable
private fun SearchOverviewScreenContentPreview() {
    // Because pickup and drop-off fall on different days, isCarRentalDurationErrorVisible is false
    // here whatever the pickup and drop-off times are.
    val defaultPickupDate = LocalDate.now()
    // Drop-off falls two days after pickup, e.g. pickup 10th, drop-off 12th.
    val defaultDropOffDate = LocalDate.now().plusDays(2)
    val defaultDepartureDate = LocalDate.now()
    // The package return date is one day after departure, e.g. departure on the 10th returns on
    // the 11th. It is not shown, because the car rental form is selected.
    val defaultReturnDate = LocalDate.now().plusDays(1)

    // Only selectedSearchCategory, the four dates, travelDuration and travelers are set. Every
    // other field keeps its SearchOverviewScreenUiState default.
    SearchOverviewScreenContent(
        state = SearchOverviewScreenUiState(
            selectedSearchCategory = SearchCategory.CAR_RENTAL,
            carRentalPickupDate = defaultPickupDate,
            carRentalDropOffDate = defaultDropOffDate,
            packageDepartureDate = defaultDepartureDate,
            packageReturnDate = defaultReturnDate,
            travelDuration = TravelDuration.ANY,
            travelers = listOf(
                Travellers(2, listOf()),
            ),
        ),
        onBackClick = {},
        onSearchCategoryClick = {},
        onTravelDestinationClick = {},
        onCarRentalPickupDestinationClick = {},
        onCarRentalDropOffDestinationClick = {},
        onAirportsClick = {},
        onDateRangePickerClick = {},
        onTravelDurationClick = {},
        onTravelersClick = {},
        onHotelOnlyNearbySearchClick = {},
        onDriverAgeChange = {},
        onSelectCountry = {},
        onDestinationSearchClick = {},
        onCarRentalPickupTimeChange = {},
        onCarRentalDropOffTimeChange = {},
        onCarRentalSearchClick = {},
    )
}

/**
 * Builds the same state as the car rental preview except that PACKAGE is selected, so the package
 * form and its button label render. The car rental dates are still set, but they only feed the
 * duration check, whose error row is hidden outside the car rental category.
 */
@Composable
private fun SearchOverviewScreenContentTabletPreview() {
    val defaultPickupDate = LocalDate.now()
    val defaultDropOffDate = LocalDate.now().plusDays(2)
    val defaultDepartureDate = LocalDate.now()
    val defaultReturnDate = LocalDate.now().plusDays(1)

    SearchOverviewScreenContent(
        state = SearchOverviewScreenUiState(
            selectedSearchCategory = SearchCategory.PACKAGE,
            carRentalPickupDate = defaultPickupDate,
            carRentalDropOffDate = defaultDropOffDate,
            packageDepartureDate = defaultDepartureDate,
            packageReturnDate = defaultReturnDate,
            travelDuration = TravelDuration.ANY,
            travelers = listOf(
                Travellers(2, listOf()),
            ),
        ),
        onBackClick = {},
        onSearchCategoryClick = {},
        onTravelDestinationClick = {},
        onCarRentalPickupDestinationClick = {},
        onCarRentalDropOffDestinationClick = {},
        onAirportsClick = {},
        onDateRangePickerClick = {},
        onTravelDurationClick = {},
        onTravelersClick = {},
        onHotelOnlyNearbySearchClick = {},
        onDriverAgeChange = {},
        onSelectCountry = {},
        onDestinationSearchClick = {},
        onCarRentalPickupTimeChange = {},
        onCarRentalDropOffTimeChange = {},
        onCarRentalSearchClick = {},
    )
}
