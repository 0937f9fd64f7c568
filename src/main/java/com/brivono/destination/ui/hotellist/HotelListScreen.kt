package com.brivono.destination.ui.hotellist

import android.Manifest
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Destination
import com.brivono.common.data.config.WebConfig
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.extensions.locationPermissionManager
import com.brivono.common.ui.extensions.rememberLocationEnabledState
import com.brivono.common.ui.extensions.rememberLocationSettingsLauncher
import com.brivono.common.ui.extensions.rememberPermissionsGranted
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.ui.hotellist.tracking.HotelListTracker

/**
 * Declared on Activity because the permission manager and the content need the activity itself.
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
    doUserLocationBasedSearch: (lat: Double, lng: Double) -> Unit,
    doRadiusBasedSearch: (lat: Double, lng: Double) -> Unit,
    loadHotels: (Int) -> Unit,
    onHotelClick: (Hotel, Int) -> Unit,
    shareHotel: (Hotel) -> Unit,
    onFavoritesIconClick: (Hotel) -> Unit,
    onLoginClick: () -> Unit,
    onMapClick: () -> Unit,
    onResetFiltersClick: () -> Unit,
    onSortingCriteriaClick: (sortingCriteria: String) -> Unit,
    onInfoIconClick: () -> Unit,
    toggleRightSideMenu: () -> Unit,
    failedToGetDeviceLocation: () -> Unit,
) = BrivoNoTheme(
    dynamicColor = false
) {

    var showPermissionDialog = remember { mutableStateOf(false) }

    // Saveable, so whether the settings dialog is shown survives activity recreation, unlike
    // showPermissionDialog, which is reset.
    val showGoToSettingsDialog = rememberSaveable { showGoToSettingsDialogState() }

    // Reruns on every destination change; a null destination leaves the banner's custom dimensions
    // as they were.
    LaunchedEffect(key1 = destination) {
        if (destination != null) {
            otaController.setCustomDimensions(destination.customDimensionsMapped())
        }
    }

    LaunchedEffect(key1 = uiState.filterSettingsModel.travelType) {
        travelTypeEffect(uiState, hotelListTracker)
    }

    LaunchedEffect(key1 = uiState.hotels) {
        hotelsEffect(uiState, hotelListTracker)
    }

    // The whole location flow is composed only for user-location searches; when this turns false,
    // its effects are cancelled and its remembered launchers and callbacks are dropped.
    if (uiState.isUserLocationBasedSearch()) {
        val permissionsGranted = rememberPermissionsGranted(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )

        val locationEnabledState = rememberLocationEnabledState()

        /**
         * Handle selected location permission.
         */
        val activity = this
        // Keyed on the dialog state and the flag callback so the permission result handler is
        // rebuilt only when those change, not on every recomposition.
        val locationPermissionCallback = remember(showGoToSettingsDialog, changeUserGrantedLocationPermissionFlag) {
            locationPermissionResult(
                changeUserGrantedLocationPermissionFlag = changeUserGrantedLocationPermissionFlag,
                showGoToSettingsDialog = showGoToSettingsDialog
            )
        }

        val requestLocationPermissionLauncher = locationPermissionManager(
            activity = activity,
            launcher = locationPermissionManagerCallback(),
            onLocationPermissionResult = locationPermissionCallback
        )

        // Keyed on Unit, so this runs once each time this branch enters the composition, using the
        // permission state read on that first pass; later grants or revocations are handled by the
        // effects below.
        LaunchedEffect(key1 = Unit) {
            permissionsGrantedEffect(
                permissionsGranted = permissionsGranted,
                requestLocationPermissionLauncher = requestLocationPermissionLauncher
            )
        }

        // Rebuilt only when the refusal callback changes, so the settings launcher keeps a stable
        // result handler.
        val promptEnableLocationCallback = remember(changeUserRefusedToTurnOnLocationFlag) {
            promptEnableLocationResult(
                changeUserRefusedToTurnOnLocationFlag = changeUserRefusedToTurnOnLocationFlag
            )
        }

        val locationSettingsLauncher = rememberLocationSettingsLauncher(
            promptEnableLocationManagerCallback(),
            promptEnableLocationCallback,
        )

        LaunchedEffect(key1 = permissionsGranted) {
            permissionChangeEffect(
                permissionsGranted = permissionsGranted,
                changeUserGrantedLocationPermissionFlag = changeUserGrantedLocationPermissionFlag,
                locationSettingsLauncher = locationSettingsLauncher,
                activity = activity
            )
        }

        // Restarts whenever either the permission result or the device location setting changes,
        // so a search can start as soon as both allow it.
        LaunchedEffect(key1 = permissionsGranted, locationEnabledState.value) {
            locationStateEffect(
                permissionsGranted = permissionsGranted,
                uiState = uiState,
                changeUserRefusedToTurnOnLocationFlag = changeUserRefusedToTurnOnLocationFlag,
                fetchingUserLocationStarted = fetchingUserLocationStarted,
                activity = activity,
                failedToGetDeviceLocation = failedToGetDeviceLocation,
                locationEnabledState = locationEnabledState,
                doUserLocationBasedSearch = doUserLocationBasedSearch
            )
        }

    }

    // The image selector and app config reach the list content through composition locals instead
    // of parameters.
    CompositionLocalProvider(
        LocalHotelImageSelector provides hotelImageSelector,
        LocalAppConfig provides appConfig
    ) {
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
            showPermissionDialog = showPermissionDialog,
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
