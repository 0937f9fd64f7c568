/*
 * Builds the nested Compose navigation graph for search, with an overview screen as the start
 * destination and seven picker screens pushed on top of it. Each destination looks up a
 * SearchSharedViewModel scoped to the graph's own back stack entry. Every picker therefore writes
 * its choice into the same state that the overview reads. If that entry cannot be found, the
 * destination finishes the hosting SearchActivity instead of drawing anything. Pickers hand their
 * choices to update methods on the shared view model and leave with navigateUp. The overview
 * applies the launch intent's extras once, debounces taps that navigate, and on search either
 * starts a deep link or a web view and finishes the activity.
 */
package com.brivono.search.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navigation
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Destination
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.search.SearchCategory
import com.brivono.common.tools.IntentTools
import com.brivono.common.tools.TimeRange
import com.brivono.common.tracking.toTravelDatesSelectionEventDetailsDimension
import com.brivono.common.tracking.toTravelDurationSelectionEventDetailsDimension
import com.brivono.common.tracking.toTravellersEventDetailsDimension
import com.brivono.common.ui.extensions.makeWebViewDeepLink
import com.brivono.common.ui.extensions.reportStaticShortcutUsed
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.view.WebViewActivity
import com.brivono.common.util.toJavaLocalDate
import com.brivono.common.util.toJodaLocalDate
import com.brivono.search.presentation.LocalActivity
import com.brivono.search.presentation.LocalDeepLinkStarter
import com.brivono.search.presentation.LocalViewModelFactoryProvider
import com.brivono.search.presentation.SearchActivity
import com.brivono.search.presentation.model.SearchDestinationUiModel
import com.brivono.search.presentation.screen.airport_selection.AirportSelectionScreen
import com.brivono.search.presentation.screen.date_range_pricker.DateRangePickerScreen
import com.brivono.search.presentation.screen.destination_picker.DestinationPickerScreen
import com.brivono.search.presentation.screen.destination_picker.car_rental.CarRentalDestinationPickerViewModel
import com.brivono.search.presentation.screen.destination_picker.travel.TravelDestinationPickerViewModel
import com.brivono.search.presentation.screen.search_overview.SearchOverviewScreen
import com.brivono.search.presentation.screen.travel_duration.TravelDurationScreen
import com.brivono.search.presentation.screen.travellers_selection.TravellersSelectionScreen
import com.brivono.search.presentation.viewmodel.SearchSharedViewModel
import com.brivono.search.utils.calendarTimeLimits
import com.brivono.search.utils.firstSelectableDate
import com.brivono.search.utils.toDestinationUiModel
import com.brivono.tracking.common.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
private const val TAG = "SearchNavGraph"

/**
 * Route of the nested graph and also the key that rememberSearchSharedViewModel looks up on the
 * back stack, so the two uses must stay identical for any destination to find its shared view
 * model.
 */
const val searchRoute = "search"

/**
 * Provides the shared search view model scoped to the back stack entry of the search navigation graph,
 * so that all search screens (airport selection, travel duration, other flow screens, etc.) share it.
 * Returns null if the search graph entry is not on the back stack.
 */
@Composable
private fun rememberSearchSharedViewModel(controller: NavController): SearchSharedViewModel? {
    // Reading the back stack as state makes this composable recompose on every navigation change,
    // and using the entry as the remember key below repeats the lookup each time the top entry
    // changes instead of keeping the first result forever.
    val currentBackStackEntry = controller.currentBackStackEntryAsState().value
    val backStackEntry: NavBackStackEntry? = remember(currentBackStackEntry) {
        try {
            // getBackStackEntry throws IllegalArgumentException when no entry with this route is
            // on the back stack, for example while the graph is being popped; the catch reports
            // that case with the current entry and turns it into null.
            controller.getBackStackEntry(searchRoute)
        } catch (exception: IllegalArgumentException) {
            Tracker.create(TAG).trackException(
                java.lang.Exception(
                    "something went wrong during navigation ${exception.message}," +
                            " currentBackStackEntry: ${controller.currentBackStackEntry}",
                )
            )
            null
        }
    }
    // This null is what each destination composable below checks in order to finish the activity
    // rather than show a screen without state.
    backStackEntry ?: return null
    val searchSharedViewModelFactory =
        LocalViewModelFactoryProvider.current?.searchSharedViewModelFactory
    // Using the graph entry as the store owner keeps one view model instance alive for as long as
    // the search graph entry stays on the back stack, independent of which picker is on top.
    return viewModel(
        viewModelStoreOwner = backStackEntry,
        factory = searchSharedViewModelFactory,
        extras = backStackEntry.defaultViewModelCreationExtras,
    )
}

@Composable
private fun CarRentalDropOffLocationDestinationPickerNavDestination(
    entry: NavBackStackEntry,
    controller: NavController,
) {
    // The shared view model receives the chosen drop-off location, while the picker view model is
    // scoped to this screen's own entry, so its search state is cleared once this entry is popped.
    val viewModel: SearchSharedViewModel? = rememberSearchSharedViewModel(controller)
    val destinationPickerViewModel: CarRentalDestinationPickerViewModel = viewModel(
        viewModelStoreOwner = entry,
        factory = LocalViewModelFactoryProvider.current?.carRentalDestinationViewModelFactory,
        extras = entry?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )
    val activity = LocalActivity.current as SearchActivity?
    if (viewModel != null) {
        // The extra default option stores null as the drop-off destination, which keeps the
        // drop-off unset rather than picking a place; tracking for both choices is left to other
        // code, as the inline notes say.
        DestinationPickerScreen(
            destinationPickerViewModel,
            isShowDefaultDropOffLocationOption = true,
            onChooseDestination = { destination: SearchDestinationUiModel, _, _ ->
                // do not track here
                viewModel.updateChosenCarRentalDropOffDestination(destination)
            },
            onChooseDefaultDropOffLocationOption = {
                // do not track here
                viewModel.updateChosenCarRentalDropOffDestination(null)
            },
            onScreenOpen = {
                activity?.trackEvent(
                    name = "dropoffPickerOpen",
                    customDimensions = mapOf(
                        "eventDetails" to SearchCategory.CAR_RENTAL.trackingDimensionValue,
                    ),
                )
            },
            onClose = { controller.navigateUp() },
        )
    } else {
        // Without the shared view model no picker can store a result, so the whole search activity
        // is closed; when LocalActivity holds null the safe call skips this and nothing is drawn.
        activity?.finish()
    }
}

@Composable
private fun CarRentalPickupLocationDestinationPickerNavDestination(
    entry: NavBackStackEntry,
    controller: NavController,
) {
    // Same flow as the drop-off picker, minus the default option; choices go to the pickup slot
    // and the open event uses trackEvent directly, so it carries only the car rental category and
    // none of the travelType or destination fields that trackSearchEvent adds.
    val viewModel: SearchSharedViewModel? = rememberSearchSharedViewModel(controller)
    val destinationPickerViewModel: CarRentalDestinationPickerViewModel = viewModel(
        viewModelStoreOwner = entry,
        factory = LocalViewModelFactoryProvider.current?.carRentalDestinationViewModelFactory,
        extras = entry?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )
    val activity = LocalActivity.current as SearchActivity?
    if (viewModel != null) {
        DestinationPickerScreen(
            destinationPickerViewModel,
            onChooseDestination = { destination: SearchDestinationUiModel, _, _ ->
                // do not track here
                viewModel.updateChosenCarRentalPickupDestination(destination)
            },
            onScreenOpen = {
                activity?.trackEvent(
                    name = "pickupPickerOpen",
                    customDimensions = mapOf(
                        "eventDetails" to SearchCategory.CAR_RENTAL.trackingDimensionValue,
                    ),
                )
            },
            onClose = {
                controller.navigateUp()
            },
        )
    } else {
        // Closes the activity when the graph entry is gone, as in the other destinations.
        activity?.finish()
    }
}

@Composable
private fun TravelDestinationPickerNavDestination(
    entry: NavBackStackEntry,
    controller: NavController,
) {
    // Unlike the two car rental pickers, this one builds its picker view model only after the
    // shared view model was found, so no picker state is created for a screen that is about to
    // finish the activity.
    val viewModel: SearchSharedViewModel? = rememberSearchSharedViewModel(controller)
    val activity = LocalActivity.current as SearchActivity?
    if (viewModel != null) {
        val destinationPickerViewModel: TravelDestinationPickerViewModel = viewModel(
            viewModelStoreOwner = entry,
            factory = LocalViewModelFactoryProvider.current?.travelDestinationPickerViewModelFactory,
            extras = entry?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
        )
        // The choice is stored before the tracking call, and the selection event goes through
        // trackSearchEvent, which adds travelType and the id and name fields of the chosen
        // destination on top of the map built here.
        DestinationPickerScreen(
            destinationPickerViewModel,
            minSearchTextLengthToStartSearch = 2,
            onChooseDestination = { destination: SearchDestinationUiModel, itemPosition, searchTerm ->
                viewModel.updateChosenTravelDestination(destination)
                val eventDetails = destination.customTrackingDimensions(itemPosition)
                val trackingData = mutableMapOf<String, Any>("eventDetails" to eventDetails)
                if (itemPosition != -1) {
                    // A position of -1 leaves itemPosition out of the payload; any other value is
                    // sent as is. For example, position 3 with search term "ro" for a destination
                    // not from history yields eventDetails, itemPosition 3 and searchTerm "ro".
                    trackingData["itemPosition"] = itemPosition
                }
                if (!destination.isFromHistory) {
                    // The search term is sent only for destinations that did not come from
                    // history.
                    trackingData["searchTerm"] = searchTerm
                }
                activity?.trackSearchEvent(
                    eventName = "destinationPickerSelectionApplied",
                    customDimension = trackingData,
                    sharedViewModel = viewModel,
                )
            },
            onScreenOpen = {
                activity?.trackSearchEvent(
                    eventName = "destinationPickerOpen",
                    customDimension = emptyMap(),
                    sharedViewModel = viewModel,
                )
            },
            onClose = { controller.navigateUp() },
        )
    } else {
        // Finishes the activity when the shared search state is unavailable.
        activity?.finish()
    }
}

@Composable
private fun AirportSelectionNavDestination(
    controller: NavController,
) {
    // Airports are kept as a list in the shared state but handled as a set by the screen, so the
    // list is turned into a set for display, where duplicates collapse, and the applied set is
    // turned back into a list.
    val viewModel: SearchSharedViewModel? = rememberSearchSharedViewModel(controller)
    val activity = LocalActivity.current as SearchActivity?
    if (viewModel != null) {
        // Collecting with lifecycle awareness recomposes the screen with the current selection
        // whenever the shared state changes and stops collecting while the lifecycle is below
        // started.
        val searchViewUiState by viewModel.uiState.collectAsStateWithLifecycle()
        AirportSelectionScreen(
            currentFilter = searchViewUiState.selectedAirports.toSet(),
            onApplyFilter = { newSelection: Set<String> ->
                // do not track here
                viewModel.updateSelectedAirports(newSelection.toList())
            },
            trackAirportEvent = { eventName: String, eventDetails: String, searchTerm: String? ->
                val trackingData = mutableMapOf<String, Any>("eventDetails" to eventDetails.lowercase())
                if (searchTerm != null) {
                    // The event detail is lowercased before sending, and the search term is added
                    // only when the screen passes a non-null one.
                    trackingData["searchTerm"] = searchTerm
                }
                activity?.trackSearchEvent(eventName = eventName, customDimension = trackingData, sharedViewModel = viewModel)
            },
            onScreenOpen = {
                activity?.trackSearchEvent(
                    eventName = "airportOpen",
                    customDimension = emptyMap(),
                    sharedViewModel = viewModel,
                )
            },
            onClose = { controller.navigateUp() },
        )
    } else {
        // Finishes the activity when the graph entry cannot be found.
        activity?.finish()
    }
}

@Composable
private fun DateRangePickerNavDestination(
    controller: NavController,
) {
    // The coroutine scope exists for the hotel-only branch, whose update is a suspend function; it
    // is tied to this composition and is cancelled when the destination leaves it.
    val viewModel: SearchSharedViewModel? = rememberSearchSharedViewModel(controller)
    val activity = LocalActivity.current as SearchActivity?
    val scope: CoroutineScope = rememberCoroutineScope()
    if (viewModel != null) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Each category keeps its own pair of dates in the shared state, so the picker starts from
        // the pair of the active category, converted to Joda dates for TimeRange. The when is an
        // expression with no else branch, so it must list every category to compile.
        val selectedTimeRange = when (uiState.selectedSearchCategory) {
            SearchCategory.PACKAGE ->
                TimeRange(
                    startDate = uiState.packageDepartureDate.toJodaLocalDate(),
                    endDate = uiState.packageReturnDate.toJodaLocalDate(),
                )

            SearchCategory.HOTEL_ONLY ->
                TimeRange(
                    startDate = uiState.hotelOnlyDepartureDate.toJodaLocalDate(),
                    endDate = uiState.hotelOnlyReturnDate.toJodaLocalDate(),
                )

            SearchCategory.CAR_RENTAL -> {
                TimeRange(
                    uiState.carRentalPickupDate.toJodaLocalDate(),
                    uiState.carRentalDropOffDate.toJodaLocalDate(),
                )
            }
        }
        // Only car rental allows a single-day range, and the earliest selectable date depends on
        // the category through firstSelectableDate.
        DateRangePickerScreen(
            initialSelectedTimeRange = selectedTimeRange,
            timeLimits = calendarTimeLimits,
            firstSelectableDate = uiState.selectedSearchCategory.firstSelectableDate(),
            selectedSearchCategory = uiState.selectedSearchCategory,
            isOneDaySelectionAllowed = uiState.selectedSearchCategory == SearchCategory.CAR_RENTAL,
            onApplyFilter = { timeRange ->
                when (uiState.selectedSearchCategory) {
                    SearchCategory.PACKAGE ->
                        viewModel.updatePackageTravelDates(
                            timeRange.startDate.toJavaLocalDate(),
                            timeRange.endDate.toJavaLocalDate(),
                        )

                    // The hotel-only update runs in a launched coroutine, so it may finish after
                    // the tracking call below has already run; the other two categories update
                    // synchronously.
                    SearchCategory.HOTEL_ONLY -> scope.launch {
                        setHotelOnlyTravelDates(viewModel, timeRange)
                    }

                    SearchCategory.CAR_RENTAL ->
                        viewModel.updateCarRentalDates(
                            timeRange.startDate.toJavaLocalDate(),
                            timeRange.endDate.toJavaLocalDate(),
                        )
                }
                if (uiState.selectedSearchCategory != SearchCategory.CAR_RENTAL) {
                    activity?.trackSearchEvent(
                        eventName = "travelDatesSelectionApplied",
                        customDimension = mapOf(
                            "eventDetails" to timeRange.toTravelDatesSelectionEventDetailsDimension(),
                        ),
                        sharedViewModel = viewModel,
                    )
                }
            },
            onScreenOpen = {
                if (uiState.selectedSearchCategory == SearchCategory.CAR_RENTAL) {
                    // For car rental the open event skips trackSearchEvent and carries only the
                    // category; the other categories get travelType and destination fields added.
                    activity?.trackEvent(
                        name = "travelDatesOpen",
                        customDimensions = mapOf(
                            "eventDetails" to SearchCategory.CAR_RENTAL.trackingDimensionValue,
                        ),
                    )
                } else {
                    activity?.trackSearchEvent(
                        eventName = "travelDatesOpen",
                        customDimension = emptyMap(),
                        sharedViewModel = viewModel,
                    )
                }
            },
            onClose = { controller.navigateUp() },
        )
    } else {
        // Finishes the activity when the graph entry cannot be found.
        activity?.finish()
    }
}

@Composable
private fun SearchOverviewNavDestination(
    controller: NavController,
    intent: Intent,
) {
    val viewModel: SearchSharedViewModel? = rememberSearchSharedViewModel(controller)
    val activity = LocalActivity.current as SearchActivity?
    var isIntentHandled by rememberSaveable { mutableStateOf(false) }
    if (viewModel != null) {
        // The effect is keyed on the flag, so after it sets the flag to true it restarts once,
        // sees true and does nothing.
        LaunchedEffect(isIntentHandled) {
            if (!isIntentHandled) {
                val appShortcutSearchCategory = intent.getStringExtra("SEARCH_CATEGORY")
                val chosenTravelDestination: Destination? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("DESTINATION", Destination::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra("DESTINATION")
                    }
                // A missing category extra leaves the current category alone; the package and
                // hotels keys select those categories, and any other non-null value selects car
                // rental. For example, an unknown string "x" selects car rental and tracks
                // search_car_rental.
                when (appShortcutSearchCategory) {
                    null -> {}
                    TravelTypeKey.PACKAGE.type -> {
                        viewModel.updateSelectedSearchCategoryFromAppShortcut(SearchCategory.PACKAGE)
                        activity?.trackEvent(
                            name = "appShortcutClicked",
                            customDimensions = mapOf(
                                "eventDetails" to "search_package",
                            ),
                        )
                    }

                    TravelTypeKey.HOTELS.type -> {
                        viewModel.updateSelectedSearchCategoryFromAppShortcut(SearchCategory.HOTEL_ONLY)
                        activity?.trackEvent(
                            name = "appShortcutClicked",
                            customDimensions = mapOf(
                                "eventDetails" to "search_hotel_only",
                            ),
                        )
                    }

                    else -> {
                        viewModel.updateSelectedSearchCategoryFromAppShortcut(SearchCategory.CAR_RENTAL)
                        activity?.trackEvent(
                            name = "appShortcutClicked",
                            customDimensions = mapOf(
                                "eventDetails" to "search_car_rental",
                            ),
                        )
                    }
                }
                // The destination extra is applied after the category and independently of it, so
                // an intent may set a destination without a category or the reverse.
                if (chosenTravelDestination != null) {
                    viewModel.updateChosenTravelDestination(chosenTravelDestination.toDestinationUiModel())
                }
                // Marking the intent as handled last means the work above runs again only if the
                // effect is cancelled before this line.
                isIntentHandled = true
            }
        }

        // Back is routed through the dispatcher so it runs the same registered back handlers as a
        // system back press, after the close event has been sent.
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val context = LocalContext.current
        // One guard is shared by all seven navigation callbacks, so a tap on one button also
        // blocks a tap on another within the same 500 ms window.
        val navigationGuard = rememberNavigationGuard()
        val coroutineScope: CoroutineScope = rememberCoroutineScope()

        SearchOverviewScreen(
            viewModel = viewModel,
            onSearchCategoryClick = { searchCategory: SearchCategory ->
                activity?.trackEvent(
                    name = "searchTabSelected",
                    customDimensions = mapOf(
                        "eventDetails" to searchCategory.trackingDimensionValue,
                    ),
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    when (searchCategory) {
                        SearchCategory.PACKAGE ->
                            context.reportStaticShortcutUsed("search_package")

                        SearchCategory.HOTEL_ONLY ->
                            context.reportStaticShortcutUsed("search_hotel_only")

                        else ->
                            context.reportStaticShortcutUsed("search_car_rental")
                    }
                }
            },
            onScreenOpen = {
                activity?.trackEvent(
                    name = "searchOpen",
                    customDimensions = mapOf(
                        "eventDetails" to viewModel.uiState.value.selectedSearchCategory.trackingDimensionValue,
                    ),
                )
            },
            onBackClick = {
                activity?.trackEvent(
                    name = "searchClose",
                    customDimensions = mapOf(
                        "eventDetails" to viewModel.uiState.value.selectedSearchCategory.trackingDimensionValue,
                    ),
                )
                onBackPressedDispatcher?.onBackPressed()
            },
            onTravelDestinationClick = {
                if (navigationGuard()) {
                    // Each navigation is sent only when the guard allows it, which prevents
                    // pushing the same picker twice on a quick double tap.
                    controller.navigate(Screen.TravelDestinationPicker.route)
                }
            },
            onCarRentalPickupDestinationClick = {
                if (navigationGuard()) {
                    controller.navigate(Screen.CarRentalPickupDestinationPicker.route)
                }
            },
            onCarRentalDropOffDestinationClick = {
                if (navigationGuard()) {
                    controller.navigate(Screen.CarRentalDropOffDestinationPicker.route)
                }
            },
            onAirportsClick = {
                if (navigationGuard()) {
                    controller.navigate(Screen.AirportSelection.route)
                }
            },
            onDateRangePickerClick = {
                if (navigationGuard()) {
                    controller.navigate(Screen.DateRangePicker.route)
                }
            },

            onTravelDurationClick = {
                if (navigationGuard()) {
                    controller.navigate(Screen.TravelDuration.route)
                }
            },
            onTravelersClick = {
                if (navigationGuard()) {
                    controller.navigate(Screen.TravellersSelection.route)
                }
            },
            onHotelNearbySearchClick = {
                activity?.trackEvent(
                    name = "nearbyTonightClick",
                    customDimensions = mapOf(
                        "eventDetails" to SearchCategory.HOTEL_ONLY.trackingDimensionValue,
                    ),
                )
                coroutineScope.launch {
                    // The nearby search runs in the composition-bound scope, so it is cancelled if
                    // the overview leaves composition before it completes.
                    updateTravelDatesAndOpenNearbySearch(viewModel, context)
                }
            },
            onDestinationSearchClick = {
                activity?.trackEvent(
                    name = "searchApply",
                    customDimensions = mapOf(
                        "eventDetails" to viewModel.uiState.value.selectedSearchCategory.trackingDimensionValue,
                    ),
                )
                with(viewModel.uiState.value) {
                    // Search starts only when a travel destination is chosen: its deep link opens
                    // in a view intent and the activity finishes; with no destination the tap only
                    // sends searchApply.
                    chosenTravelDestination?.let {
                        IntentTools.safeStartActivity(context, Intent(Intent.ACTION_VIEW, it.deepLink()))
                        (context as? Activity)?.finish()
                    }
                }
            },
            onOpenCarRentalWebView = {
                activity?.trackEvent(
                    name = "searchApply",
                    customDimensions = mapOf(
                        "eventDetails" to viewModel.uiState.value.selectedSearchCategory.trackingDimensionValue,
                    ),
                )
                val networkMonitor: NetworkMonitor = CommonAppComponentHolder.get().networkMonitor
                if (networkMonitor.isNetworkConnected()) {
                    // Logged-in users get an intent built by the view model for the given
                    // argument; others get a plain web view intent built from the web view deep
                    // link.
                    val intent = if (viewModel.isLoggedIn()) {
                        viewModel.getRentalCarAuthorizedWebViewIntent(it)
                    } else {
                        WebViewActivity.createViewIntent(it.makeWebViewDeepLink(), null, true)
                    }
                    if (IntentTools.safeStartActivity(context, intent)) {
                        (context as? Activity)?.finish()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            },
        )
    } else {
        // Finishes the activity when the graph entry cannot be found.
        activity?.finish()
    }
}

@Composable
private fun TravelDurationNavDestination(
    controller: NavController,
) {
    val viewModel: SearchSharedViewModel? = rememberSearchSharedViewModel(controller)
    val activity = LocalActivity.current as SearchActivity?
    if (viewModel != null) {
        // The screen starts from the stored duration and the possible durations held in the shared
        // state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        TravelDurationScreen(
            initialSelectedDuration = uiState.travelDuration,
            possibleTravelDurationValues = ArrayList(uiState.possibleTravelDurations), // the screen expects an ArrayList
            onApplyFilter = { travelDuration ->
                activity?.trackSearchEvent(
                    eventName = "durationSelectionApplied",
                    customDimension = mapOf("eventDetails" to travelDuration.toTravelDurationSelectionEventDetailsDimension()),
                    sharedViewModel = viewModel,
                )
                viewModel.updateTravelDuration(travelDuration)
            },
            onScreenOpen = {
                activity?.trackSearchEvent(
                    eventName = "durationOpen",
                    customDimension = emptyMap(),
                    sharedViewModel = viewModel,
                )
            },
            onClose = { controller.navigateUp() },
        )
    } else {
        // Finishes the activity when the graph entry cannot be found.
        activity?.finish()
    }
}

@Composable
private fun TravellersSelectionNavDestination(
    controller: NavController,
) {
    val viewModel: SearchSharedViewModel? = rememberSearchSharedViewModel(controller)
    val activity = LocalActivity.current as SearchActivity?
    val deepLinkStarter = LocalDeepLinkStarter.current
    if (viewModel != null) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        TravellersSelectionScreen(
            currentFilter = uiState.travelers,
            customerSupportData = viewModel.customerSupportData,
            onCallCustomerSupportClick = { deepLinkStarter?.start(activity?.getContext(), viewModel.customerSupportData.ctaDeepLink) },
            onApplyFilter = { travelers ->
                activity?.trackSearchEvent(
                    eventName = "travellersSelectionApplied",
                    customDimension = mutableMapOf("eventDetails" to travelers.toTravellersEventDetailsDimension()),
                    sharedViewModel = viewModel,
                )

                viewModel.updateTravelers(travelers)
            },
            onScreenOpen = {
                activity?.trackSearchEvent(
                    eventName = "travellersOpen",
                    customDimension = emptyMap(),
                    sharedViewModel = viewModel,
                )
            },
            onClose = { controller.navigateUp() },
        )
    } else {
        // Finishes the activity when the graph entry cannot be found.
        activity?.finish()
    }
}

/**
 * Creates a debounce guard that returns true once per interval meaning navigation is allowed only once
 * within a short interval (default 500ms). Used to ignore accidental double taps on navigation buttons.
 *
 * @param debounceMillis time window in which only the first navigation request proceeds.
 */
@Composable
private fun rememberNavigationGuard(debounceMillis: Long = 500L): () -> Boolean {
    // The last accepted timestamp lives in remembered state so it survives recomposition; starting
    // at 0 makes the first tap always pass, since the current wall-clock time is far larger than
    // the window.
    val lastClickTimestamp = remember { mutableLongStateOf(0L) }
    // The returned function is remembered per window length, so callers get the same instance
    // across recompositions and all of them share one timestamp.
    return remember(debounceMillis) {
        fun(): Boolean = run {
            val now = System.currentTimeMillis()
            // The check is strictly greater than the window: after an accepted tap at 1000 ms, a
            // tap at 1400 or 1500 is rejected and one at 1600 passes, and only an accepted tap
            // moves the timestamp.
            if (now - lastClickTimestamp.longValue > debounceMillis) {
                lastClickTimestamp.longValue = now
                true
            } else {
                false
            }
        }
    }
}

fun NavGraphBuilder.searchNavGraph(navController: NavController, intent: Intent) {
    // The overview is the start destination and opens without any transition, while the seven
    // pickers are registered through animatedComposable; only the overview receives the launch
    // intent.
    navigation(
        startDestination = com.brivono.search.presentation.navigation.Screen.SearchOverview.route,
        route = searchRoute,
    ) {
        composable(
            route = com.brivono.search.presentation.navigation.Screen.SearchOverview.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            SearchOverviewNavDestination(navController, intent)
        }
        // Destinations that scope their own picker view model receive their back stack entry; the
        // others only need the controller to find the shared graph entry.
        animatedComposable(route = com.brivono.search.presentation.navigation.Screen.TravelDestinationPicker.route) { entry ->
            TravelDestinationPickerNavDestination(entry, navController)
        }
        animatedComposable(route = com.brivono.search.presentation.navigation.Screen.AirportSelection.route) {
            AirportSelectionNavDestination(navController)
        }
        animatedComposable(route = com.brivono.search.presentation.navigation.Screen.DateRangePicker.route) {
            DateRangePickerNavDestination(navController)
        }
        animatedComposable(route = com.brivono.search.presentation.navigation.Screen.TravelDuration.route) {
            TravelDurationNavDestination(navController)
        }
        animatedComposable(route = com.brivono.search.presentation.navigation.Screen.TravellersSelection.route) {
            TravellersSelectionNavDestination(navController)
        }
        animatedComposable(route = com.brivono.search.presentation.navigation.Screen.CarRentalPickupDestinationPicker.route) { entry ->
            CarRentalPickupLocationDestinationPickerNavDestination(entry, navController)
        }
        animatedComposable(route = com.brivono.search.presentation.navigation.Screen.CarRentalDropOffDestinationPicker.route) { entry ->
            CarRentalDropOffLocationDestinationPickerNavDestination(entry, navController)
        }
    }
}

/**
 * Records a tracking event using the standard search payload.
 *
 * Invariants:
 * - Appends the current `travelType`.
 * - Optionally appends IDs/names for the selected destination (if present) under keys: `hotelId`/`hotelName`, `cityId`/
 *   `cityName`, `countryId`/`countryName`, `regionId`/`regionName`.
 *
 * @param eventName tracking event identifier
 * @param customDimension additional payload fields
 * @param sharedViewModel source for common search context properties
 */
private fun SearchActivity.trackSearchEvent(
    eventName: String,
    customDimension: Map<String, Any>,
    sharedViewModel: SearchSharedViewModel,
) {
    // The caller's map is copied into a new mutable map, so read-only inputs such as emptyMap can
    // be extended here.
    val customDimensions = mutableMapOf<String, Any>()
    customDimensions.putAll(customDimension)
    // travelType is written after the caller's entries, so a travelType key passed in by the
    // caller is replaced by the current category's value.
    customDimensions["travelType"] = sharedViewModel.uiState.value.selectedSearchCategory.trackingDimensionValue
    // Destination fields are read from the state value at call time; a null destination adds none
    // of them.
    sharedViewModel.uiState.value.chosenTravelDestination?.let {
        // Only hotel, city, country and region add an id and name pair, under keys named after the
        // type; any other suggestion type adds nothing.
        when (it.type) {
            SearchSuggestionType.HOTEL -> {
                customDimensions["hotelId"] = it.id
                customDimensions["hotelName"] = it.name
            }

            SearchSuggestionType.CITY -> {
                customDimensions["cityId"] = it.id
                customDimensions["cityName"] = it.name
            }

            SearchSuggestionType.COUNTRY -> {
                customDimensions["countryId"] = it.id
                customDimensions["countryName"] = it.name
            }

            SearchSuggestionType.REGION -> {
                customDimensions["regionId"] = it.id
                customDimensions["regionName"] = it.name
            }

            else -> Unit
        }
    }
    // The merged map goes to the activity's trackEvent, the same call the other destinations use
    // directly for events that skip this search context.
    trackEvent(name = eventName, customDimensions = customDimensions)
}
