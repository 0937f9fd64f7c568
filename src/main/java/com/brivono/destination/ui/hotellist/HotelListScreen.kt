/*
 * Renders the hotel list screen as an Activity-scoped composable that turns a HotelListUiState and
 * a set of callbacks into either a map or a list of hotels. HotelListScreen owns the two dialog
 * flags and runs tracking and banner effects keyed on parts of the state. Only while the search is
 * based on the user's location, it also drives the permission request, the location-settings
 * prompt and the location lookup through effects. It then provides the image selector and app
 * config as composition locals and hands everything to HotelListContent, which picks map or list
 * and draws the sorting and go-to-settings dialogs on top.
 */
package com.brivono.destination.ui.hotellist

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.google.android.gms.maps.model.LatLng
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Destination
import com.brivono.common.data.HotelSortSetting
import com.brivono.common.data.config.WebConfig
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.extensions.locationPermissionManager
import com.brivono.common.ui.extensions.rememberLocationEnabledState
import com.brivono.common.ui.extensions.rememberLocationSettingsLauncher
import com.brivono.common.ui.extensions.rememberPermissionsGranted
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.ui.hotellist.components.LocationPermissionNeededDialog
import com.brivono.destination.ui.hotellist.tracking.HotelListTracker
import com.brivono.filter.ui.compose.SortingDialogContent

/**
 * The receiver Activity is the context for the permission and settings launchers and for starting
 * other screens. Data comes in through uiState and every user action leaves through the lambda
 * parameters, so this function keeps no hotel data of its own, only the dialog flags.
 */
@Composable
fun Activity.HotelListScreen(
    uiState: HotelListUiState,
    destination: Destination?,
    banner: WebConfig.Ota.Banner?,
    otaController: OtaBannerController,
    hotelListTracker: HotelListTracker,
    hotelImageSelector: ImageSourceSelector<Hotel>,
    appConfig: AppConfig,
    changeUserGrantedLocationPermissionFlag: (newValue: Boolean) -> Unit,
    changeUserRefusedToTurnOnLocationFlag: (newValue: Boolean) -> Unit,
    fetchingUserLocationStarted: () -> Unit,
    doUserLocationBasedSearch: (latLng: LatLng, radius: Double) -> Unit,
    doRadiusBasedSearch: (latLng: LatLng, radius: Double) -> Unit,
    loadHotels: (isLoadMore: Boolean) -> Unit,
    onHotelClick: (Hotel, Int) -> Unit,
    shareHotel: (Hotel) -> Unit,
    onFavoritesIconClick: (Hotel) -> Unit,
    onLoginClick: () -> Unit,
    onMapClick: () -> Unit,
    onResetFiltersClick: () -> Unit,
    onSortingCriteriaClick: (sortingCriteria: HotelSortSetting) -> Unit,
    onInfoIconClick: () -> Unit,
    toggleRightSideMenu: () -> Unit,
    failedToGetDeviceLocation: () -> Unit,
) = BrivoNoTheme {

    var showSortingDialog = remember { mutableStateOf(false) }

    // Saveable, so whether the settings dialog is shown survives activity recreation, unlike
    // showSortingDialog, which is reset.
    val showGoToSettingsDialog = rememberSaveable { ShowGoToSettingsDialogStateFactory() }

    // Reruns each time destination changes. A null destination leaves the banner's previous custom
    // dimensions untouched.
    LaunchedEffect(key1 = destination) {
        if (destination != null) {
            otaController.setCustomDimensions(destination.customDimensionsMapped())
        }
    }

    // Restarts only when the travel type changes. The tracker sees the uiState captured at that
    // moment, not later changes to other fields.
    LaunchedEffect(key1 = uiState.filterSettingsModel.travelType) {
        TrackTravelTypeSearch(uiState, hotelListTracker)()
    }

    // Fires again each time uiState.hotels changes. Keys compare by equality, so re-emitting an
    // equal list does not track twice.
    LaunchedEffect(key1 = uiState.hotels) {
        TrackHotelsLoaded(uiState, hotelListTracker)()
    }

    // Everything in this block enters composition only for user-location searches. When the flag
    // turns false, its effects leave composition and any running one is cancelled. Turning the
    // flag true again starts them anew, including the permission request.
    if (uiState.isUserLocationBasedSearch) {
        // Checks both coarse and fine location. The result keys two effects below, so they rerun
        // when the grant changes.
        val permissionsGranted = rememberPermissionsGranted(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )

        // Its value is a key of the search effect, so switching location services on or off
        // restarts the lookup.
        val locationEnabledState = rememberLocationEnabledState()

        /**
         * Handle selected location permission.
         */
        val activity = this
        // Remembered with its inputs as keys, so the permission manager gets the same callback
        // object across recompositions. A new one is made only when the dialog state or the flag
        // setter changes.
        val locationPermissionCallback = remember(showGoToSettingsDialog, changeUserGrantedLocationPermissionFlag) {
            LocationPermissionResultCallback(
                changeUserGrantedLocationPermissionFlag = changeUserGrantedLocationPermissionFlag,
                showGoToSettingsDialogState = showGoToSettingsDialog
            )
        }

        // Permission results reach locationPermissionCallback, which holds the granted-flag setter
        // and the saveable settings-dialog state.
        val requestLocationPermissionLauncher = locationPermissionManager(
            activity = activity,
            launcher = LocationPermissionResultNoOp,
            onLocationPermissionResult = locationPermissionCallback
        )

        // Keyed on Unit, so the request runs once when this block enters composition, not on every
        // recomposition or grant change.
        LaunchedEffect(key1 = Unit) {
            RequestLocationPermission(
                hasPermission = permissionsGranted,
                locationPermissionManager = requestLocationPermissionLauncher
            )()
        }

        // Kept stable the same way and replaced only when the refused-flag setter changes.
        val promptEnableLocationCallback = remember(changeUserRefusedToTurnOnLocationFlag) {
            PromptEnableLocationRefusedCallback(
                changeUserRefusedToTurnOnLocationFlag = changeUserRefusedToTurnOnLocationFlag
            )
        }

        // This launcher is passed to the permission-result effect as promptEnableLocation, so the
        // prompt to enable location follows the permission outcome.
        val locationSettingsLauncher = rememberLocationSettingsLauncher(
            PromptEnableLocationNoOp,
            promptEnableLocationCallback,
        )

        // Restarts whenever the grant changes, for example from denied to granted after the user
        // answers the request launched above.
        LaunchedEffect(key1 = permissionsGranted) {
            HandleLocationPermissionResult(
                hasPermission = permissionsGranted,
                changeUserGrantedLocationPermissionFlag = changeUserGrantedLocationPermissionFlag,
                promptEnableLocation = locationSettingsLauncher,
                activity = activity
            )()
        }

        // Has two keys. A change in either the grant or the location-services state cancels the
        // running lookup and starts a fresh one with the current uiState.
        LaunchedEffect(key1 = permissionsGranted, locationEnabledState.value) {
            UserLocationSearch(
                hasPermission = permissionsGranted,
                uiState = uiState,
                changeUserRefusedToTurnOnLocationFlag = changeUserRefusedToTurnOnLocationFlag,
                fetchingUserLocationStarted = fetchingUserLocationStarted,
                activity = activity,
                failedToGetDeviceLocation = failedToGetDeviceLocation,
                isLocationEnabledDelegate = locationEnabledState,
                doUserLocationBasedSearch = doUserLocationBasedSearch
            )()
        }

    }

    // Descendants read the image selector and app config through these locals rather than through
    // parameters. The values are only provided inside this block.
    CompositionLocalProvider(
        LocalHotelImageSelector provides hotelImageSelector,
        LocalAppConfig provides appConfig
    ) {
        // The dialog states made above are passed on as the same MutableState objects, so dialogs
        // opened or closed further down update this screen's state.
        HotelListContent(
            uiState = uiState,
            doRadiusBasedSearch = doRadiusBasedSearch,
            loadHotels = loadHotels,
            destination = destination,
            banner = banner,
            bannerController = otaController,
            toggleRightSideMenu = toggleRightSideMenu,
            onHotelClick = onHotelClick,
            shareHotel = shareHotel,
            onFavoritesIconClick = onFavoritesIconClick,
            onLoginClick = onLoginClick,
            showSortingDialog = showSortingDialog,
            showGoToSettingsDialog = showGoToSettingsDialog,
            activity = this,
            hotelListTracker = hotelListTracker,
            onMapClick = onMapClick,
            onResetFiltersClick = onResetFiltersClick,
            onSortingCriteriaClick = onSortingCriteriaClick,
            onInfoIconClick = onInfoIconClick,
        )
    }

}

/**
 * The map or the list, with the sorting dialog and the go-to-settings dialog above them.
 */
@Composable
private fun HotelListContent(
    uiState: HotelListUiState,
    doRadiusBasedSearch: (latLng: LatLng, radius: Double) -> Unit,
    loadHotels: (isLoadMore: Boolean) -> Unit,
    destination: Destination?,
    banner: WebConfig.Ota.Banner?,
    bannerController: OtaBannerController,
    toggleRightSideMenu: () -> Unit,
    onHotelClick: (Hotel, Int) -> Unit,
    shareHotel: (Hotel) -> Unit,
    onFavoritesIconClick: (Hotel) -> Unit,
    onLoginClick: () -> Unit,
    showSortingDialog: MutableState<Boolean>,
    showGoToSettingsDialog: MutableState<Boolean>,
    activity: Activity,
    hotelListTracker: HotelListTracker,
    onMapClick: () -> Unit,
    onResetFiltersClick: () -> Unit,
    onSortingCriteriaClick: (sortingCriteria: HotelSortSetting) -> Unit,
    onInfoIconClick: () -> Unit,
) {
    // The map and the list never show together. The two dialogs below are drawn after either one,
    // so they appear over whichever is showing.
    if (uiState.isMapVisible) {
        // A null location from the map is dropped rather than searched. Requests for more hotels
        // always append, with isLoadMore set to true.
        HotelListMapScreenContent(
            uiState = uiState,
            onHotelDetailClick = OpenHotelDetails(activity),
            onDoRadiusBasedSearch = { location, radius -> location?.let { doRadiusBasedSearch(it, radius) } },
            loadMoreHotels = { loadHotels(true) },
        )
    } else {
        // On the list, load-more is gated by canLoadMoreHotels, so reaching the end with no
        // further pages does nothing. The banner position is looked up by this screen's key.
        HotelListScreenContent(
            destination = destination,
            uiState = uiState,
            banner = banner,
            otaBannerPosition = bannerController.getOtaBannerPosition("SCREEN_HOTEL_LIST"),
            // Radius-based searches open search with no destination instead of the current one.
            onSearchIslandClick = {
                activity.startActivity(
                    AppNavigator.getSearchIntent(if (uiState.isRadiusBasedSearch) null else destination)
                )
            },
            onOpenDrawerClick = toggleRightSideMenu,
            // Opens the destination page only when the destination and its id are known.
            onDestinationOverviewClick = {
                destination?.id?.let { id ->
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, WebLinkParsers.DESTINATION_PAGE_PARSER.buildDestinationPageDeepLink(id))
                    )
                }
            },
            onLoadMore = {
                if (uiState.canLoadMoreHotels) {
                    loadHotels(true)
                }
            },
            onHotelClick = onHotelClick,
            onShareIconClick = shareHotel,
            onFavoritesIconClick = onFavoritesIconClick,
            onLoginClick = onLoginClick,
            onOtaBannerClick = { bannerController.onOtaClicked(banner?.deeplink) },
            onSortingClick = { showSortingDialog.value = true },
            onMapClick = MapToggleClick(hotelListTracker, onMapClick),
            onOpenSettingsClick = OpenAppSettings(activity),
            onOpenLocationSettingsClick = OpenLocationSettings(activity),
            onHotelInView = HotelInViewCallback(hotelListTracker),
            onChangeSearchCriteriaClick = OpenFiltersOnEmptyList(hotelListTracker, toggleRightSideMenu),
            onResetFiltersClick = ResetFiltersOnEmptyList(hotelListTracker, onResetFiltersClick),
            onBackClick = FinishScreen(activity),
        )
    }
    // Opened by the list's sorting button. The dialog starts from the stored sort setting parsed
    // by HotelSortSetting.parseValue, and both the dismissal handler and the selection handler
    // receive the flag.
    if (showSortingDialog.value) {
        Dialog(onDismissRequest = DismissSortingDialog(showSortingDialog)) {
            SortingDialogContent(
                initialSelectedSortingCriteria = HotelSortSetting.parseValue(uiState.filterSettingsModel.sortHotels),
                onSortingCriteriaClick = SortingCriteriaSelected(onSortingCriteriaClick, showSortingDialog),
                onInfoIconClick = onInfoIconClick,
            )
        }
    }
    // Drawn whenever the saveable flag is true, so it is shown again after activity recreation.
    // Cancel only hides it and opens nothing.
    if (showGoToSettingsDialog.value) {
        LocationPermissionNeededDialog(
            modifier = Modifier.fillMaxWidth(),
            // The dialog is closed before the app settings are opened.
            onOpenSettingsClick = {
                showGoToSettingsDialog.value = false
                OpenAppSettings(activity)()
            },
            onCancelClick = { showGoToSettingsDialog.value = false },
        )
    }
}
