package com.brivono.search.presentation.screen.search_overview

import androidx.compose.runtime.Composable
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.search.SearchCategory
import java.time.LocalDate

/**
 * Renders the car rental tab with fixed sample state. All callbacks are no-ops, so taps in the
 * preview do nothing.
 */
@Composable
private fun SearchOverviewScreenContentPreview() {
    // Dates come from LocalDate.now(), so the rendered dates change with the day the preview is
    // built.
    val defaultPickUpDropOffDate = LocalDate.now()
    // Despite the name this is a LocalDate: drop-off falls two days after pickup, e.g. pickup
    // 10th, drop-off 12th.
    val defaultPickUpDropOffTime = LocalDate.now().plusDays(2)
    val defaultDateRange = LocalDate.now()
    // The package range spans one day, today to tomorrow.
    val defaultDateRangeTo = LocalDate.now().plusDays(1)

    SearchOverviewScreenContent(
        uiState = SearchOverviewScreenUiState(
            selectedTab = SearchCategory.CAR_RENTAL,
            recentSearches = emptyList(),
            carPickupDate = defaultPickUpDropOffDate,
            carDropOffDate = defaultPickUpDropOffTime,
            packageFromDate = defaultDateRange,
            packageToDate = defaultDateRangeTo,
            travelDuration = TravelDuration.ANY,
            travellers = listOf(
                Travellers(2, listOf()),
            ),
        ),
        onSelectLocationClick = {},
        onSelectDateRangeClick = {},
        onTravellersClick = {},
        onTravelDurationClick = {},
        onPackageTripTypeClick = {},
        onAirportClick = {},
        onSubmitSearchClick = {},
        onPackageTabClicked = {},
        onCarRentalTabClicked = {},
        onPickUpLocationClick = {},
        onDropOffLocationClick = {},
        onDateTimePickupClick = {},
        onSubmitCarSearchClick = {},
        onCountryOfResidenceChanged = {},
        onDriverAgeChanged = {},
        onClearAllFiltersClick = {},
    )
}

/**
 * Same sample state and no-op callbacks as the car rental preview; only the selected tab differs,
 * PACKAGE here.
 */
@Composable
private fun SearchOverviewScreenContentTabletPreview() {
    val defaultPickUpDropOffDate = LocalDate.now()
    val defaultPickUpDropOffTime = LocalDate.now().plusDays(2)
    val defaultDateRange = LocalDate.now()
    val defaultDateRangeTo = LocalDate.now().plusDays(1)

    SearchOverviewScreenContent(
        uiState = SearchOverviewScreenUiState(
            selectedTab = SearchCategory.PACKAGE,
            recentSearches = emptyList(),
            carPickupDate = defaultPickUpDropOffDate,
            carDropOffDate = defaultPickUpDropOffTime,
            packageFromDate = defaultDateRange,
            packageToDate = defaultDateRangeTo,
            travelDuration = TravelDuration.ANY,
            travellers = listOf(
                Travellers(2, listOf()),
            ),
        ),
        onSelectLocationClick = {},
        onSelectDateRangeClick = {},
        onTravellersClick = {},
        onTravelDurationClick = {},
        onPackageTripTypeClick = {},
        onAirportClick = {},
        onSubmitSearchClick = {},
        onPackageTabClicked = {},
        onCarRentalTabClicked = {},
        onPickUpLocationClick = {},
        onDropOffLocationClick = {},
        onDateTimePickupClick = {},
        onSubmitCarSearchClick = {},
        onCountryOfResidenceChanged = {},
        onDriverAgeChanged = {},
        onClearAllFiltersClick = {},
    )
}
