package com.brivono.search.presentation.screen.search_overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R
import com.brivono.search.presentation.component.SelectedDatesOverviewComponent
import com.brivono.search.utils.toAirportDisplayableFormat
import com.brivono.search.utils.toDisplayableFormat
import com.brivono.search.utils.toUiText

// Tappable nearby-search row with an icon and text.
@Composable
private fun NearbySearchComponent(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Width is filled before clickable is applied, so the whole row width responds to taps, not
    // just the icon and text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description, so accessibility services skip it and only the
        // text beside it is announced.
        Icon(
            painter = painterResource(id = R.drawable.ic_nearby),
            contentDescription = null,
            modifier = Modifier.padding(end = BrivoNoTheme.dimens.materialMargin),
            tint = BrivoNoTheme.colors.primaryBlue
        )
        // The color is set by copying the theme text style, so the font, size and other attributes
        // of textL are kept and only the color changes.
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
private fun PackageSearchComponent(
    modifier: Modifier = Modifier,
    uiState: SearchOverviewScreenUiState,
    onTravelDestinationClick: () -> Unit,
    onAirportsClick: () -> Unit,
    onTravelDatesClick: () -> Unit,
    onTravelDurationClick: () -> Unit,
    onTravelersClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The margin names below come from the theme dimens, so spacing follows the theme.
        with(BrivoNoTheme.dimens) {
            // The first row gets a triple margin to set the section apart from the content above
            // it. The rows after it share a single, smaller spacing.
            SearchItemComponent(
                modifier = Modifier.padding(top = materialMarginTriple),
                iconRes = R.drawable.ic_search,
                titleRes = R.string.search_destination_example_placeholder,
                text = uiState.chosenTravelDestination?.name,
                onClick = onTravelDestinationClick
            )

            SearchItemComponent(
                modifier = Modifier.padding(top = materialMarginGreater),
                iconRes = com.brivono.common.ui.R.drawable.ic_airplane_new,
                titleRes = R.string.search_package_airport,
                text = uiState.selectedAirports.toAirportDisplayableFormat(),
                onClick = onAirportsClick
            )

            // The modifier order matters here. Padding comes before clickable, so the top gap is
            // not part of the tap target and only the dates block itself opens the date picker.
            SelectedDatesOverviewComponent(
                modifier = Modifier
                    .padding(top = materialMarginGreater)
                    .clickable(onClick = onTravelDatesClick),
                departureDate = uiState.packageDepartureDate,
                returnDate = uiState.packageReturnDate,
                backgroundColor = BrivoNoTheme.colors.neutralGray
            )

            SearchItemWithTitleComponent(
                modifier = Modifier.padding(top = materialMarginGreater),
                iconRes = com.brivono.common.ui.R.drawable.ic_calendar_checkmark,
                title = stringResource(R.string.search_package_duration),
                text = uiState.travelDuration.toUiText().asString(),
                onClick = onTravelDurationClick
            )

            SearchItemComponent(
                modifier = Modifier.padding(top = materialMarginGreater),
                iconRes = com.brivono.common.ui.R.drawable.ic_offer_person,
                titleRes = com.brivono.common.ui.R.string.travelers,
                text = uiState.travelers.toDisplayableFormat(),
                onClick = onTravelersClick
            )
        }
    }
}
