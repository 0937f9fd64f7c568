package com.brivono.search.presentation.screen.search_overview

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.dpToPx
import com.brivono.common.ui.compose.utils.globallyPositionedImePadding
import com.brivono.search.R
import com.brivono.search.domain.model.Country
import com.brivono.search.presentation.component.SelectedDatesOverviewComponent
import com.brivono.search.presentation.component.SelectedTimeOverviewComponent
import java.time.LocalTime

// Car rental search section of the overview screen: its location, date, time, driver age and country fields.
@Composable
private fun CarRentalSearchComponent(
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
    val isKeyboardVisible = WindowInsets.isImeVisible
    val imePx = BrivoNoTheme.dimens.materialMarginTriple.dpToPx()

    // Restarts whenever keyboard visibility flips, cancelling any scroll still running. It scrolls
    // only when the keyboard appears, moving down from the current position by the triple margin
    // in pixels (truncated to Int). Hiding the keyboard does not scroll back.
    LaunchedEffect(isKeyboardVisible) {
        if (isKeyboardVisible) scrollState.animateScrollTo(scrollState.value + imePx.toInt())
    }

    // Animates between 0.dp and the keyboard padding so the column grows when the keyboard opens,
    // leaving room for that scroll to reach the lower fields.
    val bottomPadding by animateDpAsState(
        targetValue = if (isKeyboardVisible) BrivoNoTheme.dimens.bottomPaddingForKeyboard else 0.dp,
    )
    Column(
        modifier = modifier
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchItemComponent(
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginTriple,
            ),
            R.drawable.ic_search,
            R.string.car_rental_pickup_location_placeholder_text,
            state.chosenPickupLocation?.name,
            onPickupLocationClick,
        )
        // Unlike the pickup row, a missing drop-off location passes the placeholder text as the
        // value rather than null.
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
            startDate = state.carRentalPickupDate,
            endDate = state.carRentalDropOffDate,
            startDateTitle = stringResource(id = R.string.car_rental_pickup_date_title),
            endDateTitle = stringResource(id = R.string.car_rental_return_date_title),
            iconColor = BrivoNoTheme.colors.neutralGray,
        )
        SelectedTimeOverviewComponent(
            modifier = Modifier
                .padding(
                    top = BrivoNoTheme.dimens.materialMarginGreater,
                ),
            startTime = state.carRentalPickupTime,
            endTime = state.carRentalDropOffTime,
            isSameDay = state.carRentalPickupDate == state.carRentalDropOffDate,
            onStartTimeChange = onCarRentalPickupTimeChange,
            onEndTimeChange = onCarRentalDropOffTimeChange,
        )
        DriverAgeComponent(
            modifier = Modifier
                .padding(
                    top = BrivoNoTheme.dimens.materialMarginGreater,
                )
                .globallyPositionedImePadding(),
            driverAge = state.driverAge,
            onDriverAgeChange = onDriverAgeChange,
        )
        // This guard is needed because first() throws on an empty list. With no countries the
        // field is not shown at all.
        if (state.possibleCountries.isNotEmpty()) {
            CountryOfResidenceComponent(
                modifier = Modifier
                    .padding(
                        top = BrivoNoTheme.dimens.materialMarginGreater,
                    ),
                country = state.countryOfResidence ?: state.possibleCountries.first(),
                countries = state.possibleCountries,
                onSelectCountry = onSelectCountry,
            )
        }
    }
}
