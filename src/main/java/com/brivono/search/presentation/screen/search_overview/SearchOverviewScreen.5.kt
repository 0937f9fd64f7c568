package com.brivono.search.presentation.screen.search_overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivono.common.search.SearchCategory
import com.brivono.search.presentation.viewmodel.SearchSharedViewModel
import kotlinx.coroutines.launch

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
    // Collection pauses while the lifecycle is below STARTED, so state updates are not collected
    // in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isViewModelInitialized: Boolean by viewModel.isInitialized.collectAsState()

    // rememberSaveable keeps this flag through configuration changes and saved-state restoration,
    // so rotating the screen does not report the open event a second time.
    var isOpenEventTracked: Boolean by rememberSaveable { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Report the screen-open event only once, after the view model has been initialized.
    LaunchedEffect(key1 = isViewModelInitialized) {
        // The effect restarts whenever isViewModelInitialized changes. The initialized check skips
        // the run while it is still false, and the flag blocks any later run after the event has
        // been reported once.
        if (!isOpenEventTracked && isViewModelInitialized) {
            isOpenEventTracked = true
            onScreenOpen()
        }
    }

    SearchOverviewScreenContent(
        uiState = uiState,
        onBackClick = onBackClick,
        onSearchCategoryClick = { selectedCategory ->
            viewModel.updateSelectedSearchCategory(category = selectedCategory)
            onSearchCategoryClick(selectedCategory)
        },
        onTravelDestinationClick = onTravelDestinationClick,
        onCarRentalPickupTypeDestinationClick = onCarRentalPickupDestinationClick,
        onCarRentalDropOffTypeDestinationClick = onCarRentalDropOffDestinationClick,
        onAirportsClick = onAirportsClick,
        onDateRangePickerClick = onDateRangePickerClick,
        onTravelDurationClick = onTravelDurationClick,
        onTravelersClick = onTravelersClick,
        onHotelNearbySearchClick = onHotelNearbySearchClick,
        onAgeSelected = { age ->
            viewModel.updateDriverAge(age = age)
        },
        onCountrySelected = { country ->
            viewModel.updateCountryOfResidence(country = country)
        },
        onPickupTimeSelected = { time ->
            viewModel.updateCarRentalPickupTime(time = time)
        },
        onDropoffTimeSelected = { time ->
            viewModel.updateCarRentalDropOffTime(time = time)
        },
        onInfoIconClick = {
            coroutineScope.launch {
                // This runs in the composition's scope, so the launch is cancelled if the screen
                // leaves composition. The context is the one captured during the latest
                // composition.
                viewModel.launchCarRentalWebView(context = context, onOpenWebView = onOpenCarRentalWebView)
            }
        },
        onDestinationSearchClick = onDestinationSearchClick,
    )
}
