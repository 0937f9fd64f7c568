/*
 * Shows hotel search results on a map with a pin per hotel, a card for the tapped hotel, and an
 * optional search center with a radius circle, slider and bottom action buttons. Local state holds
 * the tapped hotel, the chosen center, the radius in metres, the nearby-search flag and the
 * satellite toggle, and currentCtaMode is derived from that state and from uiState. Two effects
 * move the camera: one frames the hotels or search circle when the list changes after the map
 * loads, the other frames the circle whenever the center or radius changes. A long press picks a
 * center, and the search button passes center and radius to onDoRadiusBasedSearch.
 * HotelDetailComponent draws the card and reads its image selector from LocalHotelImageSelector,
 * so any caller must provide that local, as the preview does.
 */
package com.brivono.destination.ui.hotellist

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.component.SecondaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.dpToPx
import com.brivono.common.ui.extensions.replaceCommaByDot
import com.brivono.common.ui.extensions.rememberPermissionsGranted
import com.brivono.common.ui.extensions.rememberLocationSettingsLauncher
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.common.ui.tools.HotelBadgeProvider
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.ui.hotellist.components.AwardChip
import com.brivono.destination.ui.hotellist.tools.formatReviewOwnerText
import com.brivono.destination.ui.hotellist.tools.getRecommendationText
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Card image size in dp. HotelDetailComponent uses it both as the layout size and, converted to
 * pixels, as the size it asks the image selector for.
 */
private const val mapHotelImageWidth = 88
private const val mapHotelImageHeight = 134
/**
 * Zoom used for the first camera position, for a result list with a single located hotel, and when
 * a long press picks a new center.
 */
private const val MAP_DEFAULT_ZOOM_LEVEL = 14f
private const val MAP_MIN_ZOOM_LEVEL = 2f // lowest zoom level is ~no zoom
/**
 * Together with MAP_MIN_ZOOM_LEVEL this is passed to MapProperties, so pinch and camera updates
 * stay within zoom 2 to 19.
 */
private const val MAP_MAX_ZOOM_LEVEL = 19f

/**
 * The slider works in kilometres over this range, while the radius state is in metres and is
 * clamped to 500.0 to 50000.0. Both limits are also formatted into the slider's hint text.
 */
private const val RADIUS_MIN_KM = 0.5f
private const val RADIUS_MAX_KM = 50f
/**
 * Closer than MAP_DEFAULT_ZOOM_LEVEL, and used only by animateCameraToUserPosition when centering
 * on the device location.
 */
private const val USER_LOCATION_ZOOM_LEVEL = 16f

/**
 * Milliseconds passed to every camera animate call in this file.
 */
private const val CAMERA_ANIMATION_DURATION = 700

// Icon of the disabled map call to action while hotels load.
private val loadingProgressId = R.drawable.ic_preloader_blue

/**
 * onDoRadiusBasedSearch receives the chosen center, or null from the position button, together
 * with the radius in metres. uiState supplies the hotels, the search center and radius, and the
 * loading and search-kind flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HotelListMapScreenContent(
    modifier: Modifier = Modifier,
    uiState: HotelListUiState,
    onHotelDetailClick: (Hotel) -> Unit,
    onDoRadiusBasedSearch: (LatLng?, Double) -> Unit,
    loadMoreHotels: () -> Unit,
) {
    // Click and map callbacks are not suspend contexts, so camera animations and location lookups
    // started from them are launched here. They are cancelled when the composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Camera updates built with newLatLngBounds need a map that has already been laid out. The
    // hotel-framing effect therefore waits for this flag, which onMapLoaded sets. It is not saved,
    // so a recreated screen waits for its new map to load before reframing.
    var isMapLoaded by remember { mutableStateOf(false) }
    // Kept with plain remember, so the info card closes if the screen is recreated.
    var selectedHotel by remember { mutableStateOf<Hotel?>(null) }
    // Set by a long press or by moving the slider, and cleared when the nearby search button is
    // pressed.
    var isNearbySearchCTAVisible by rememberSaveable { mutableStateOf(false) }
    // Switches MapProperties between satellite and normal, and picks which icon the toggle button
    // shows.
    var isShowSatelliteMapType by rememberSaveable { mutableStateOf(false) }

    // The padding is converted to pixels because newLatLngBounds takes its padding in pixels.
    val dimens = BrivoNoTheme.dimens
    val circleRadiusPadding = dimens.materialMarginQuadruple.dpToPx()

    // Marker bitmaps are created once and remembered
    val hotelPinIcon =
        remember { mutableStateOf(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_hotel)) }
    val selectedHotelPinIcon =
        remember { mutableStateOf(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_hotel_active)) }
    // Pin for the search center, whether it came from uiState or from a long press.
    val userLocationPinIcon =
        remember { mutableStateOf(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_me)) }

    // Permission for user location
    rememberPermissionsGranted(
        listOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ))

    // State for user selected/initial center
    var selectedLocation by rememberSaveable(uiState.locationSearchCenter) {
        // Keyed on uiState.locationSearchCenter, so a new center from the state replaces any
        // long-pressed one. While the key stays the same, a user choice survives recreation
        // because LatLng is Parcelable.
        mutableStateOf<LatLng?>(uiState.locationSearchCenter)
    }
    // State for the radius
    var selectedRadiusMeters by rememberSaveable(uiState.searchRadiusMeters) {
        // Keyed the same way on uiState.searchRadiusMeters. A new radius from the state discards
        // the slider value, and an unchanged one keeps it.
        mutableDoubleStateOf(uiState.searchRadiusMeters)
    }

    // The initializer runs only once, so later hotel lists move the camera through the
    // LaunchedEffect below, not through this.
    val cameraPositionState = rememberCameraPositionState {
        // Starts at the first hotel that has a location, at zoom 14. If none has one, the
        // library's default position stays.
        val initialPosition = uiState.hotels.firstNotNullOfOrNull { it.location2D }
            ?.let { LatLng(it.latitude, it.longitude) }
        if (initialPosition != null) {
            position =
                CameraPosition.fromLatLngZoom(initialPosition, MAP_DEFAULT_ZOOM_LEVEL)
        }
    }

    // Called by the location settings launcher after its result. A lookup that fails or has no
    // cached location leaves the camera where it is.
    val promptEnableLocationLaunch: () -> Unit = {
        coroutineScope.launch {
            // No permission check happens here. runCatching turns any exception from the lookup,
            // such as a SecurityException when permission is missing, into null.
            @SuppressLint("MissingPermission")
            val location = runCatching {
                LocationServices.getFusedLocationProviderClient(context).lastLocation.await()
            }.getOrNull()
            if (location != null) {
                animateCameraToUserPosition(
                    cameraPositionState,
                    LatLng(location.latitude, location.longitude)
                )
            }
        }
    }

    // Launcher to show the system prompt (top banner) if location is OFF
    val locationSettingsLauncher = rememberLocationSettingsLauncher(
        onResult = promptEnableLocationLaunch,
        onFailure = {}
    )


    // Recomputed only when one of the three keys changes. Example: loading true with the nearby
    // flag set gives Loading, and loading false with the flag set gives NearbySearch.
    val currentCtaMode: CtaMode = remember(
        isNearbySearchCTAVisible,
        uiState.isLoading,
        uiState.canLoadMoreHotels
    ) {
        when {
            uiState.isLoading -> CtaMode.Loading // Loading takes precedence
            // A pending nearby search outranks load-more, so after a long press the load-more
            // button is replaced until that search is run.
            isNearbySearchCTAVisible -> CtaMode.NearbySearch
            uiState.canLoadMoreHotels -> CtaMode.LoadMore
            else -> CtaMode.Hidden
        }
    }

    // Update camera when hotels change or on initial load
    LaunchedEffect(uiState.hotels, isMapLoaded) {
        // Restarts when a new hotel list arrives and once more when isMapLoaded turns true, so
        // hotels delivered before the map loaded are still framed.
        if (isMapLoaded) { // Only update camera once the map is ready
            when {
                // For searches around a point, the circle is framed instead of the hotels. With no
                // selectedLocation the camera does not move.
                uiState.isRadiusBasedSearch || uiState.isUserLocationBasedSearch -> {
                    selectedLocation?.let {
                        // Uses the current radius, which may already differ from
                        // uiState.searchRadiusMeters if the slider was moved.
                        val radiusBounds = boundsFromCenterRadius(it, selectedRadiusMeters)
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                            radiusBounds,
                            // pad enough to see pins around edges
                            circleRadiusPadding.toInt()
                        )
                        cameraPositionState.animate(cameraUpdate, durationMs = CAMERA_ANIMATION_DURATION)
                    }
                }

                else -> {
                    // Fallback to bounds from hotels (with padding)
                    val hotelPositions = uiState.hotels
                        .mapNotNull { hotel ->
                            hotel.location2D?.let { loc -> LatLng(loc.latitude, loc.longitude) }
                        }

                    // An empty or unlocated list leaves the camera untouched.
                    if (hotelPositions.isNotEmpty()) {
                        // A single point gives bounds of zero size, so a fixed zoom is used
                        // instead.
                        val cameraUpdate = if (hotelPositions.size == 1) {
                            CameraUpdateFactory.newLatLngZoom(
                                hotelPositions.first(),
                                MAP_DEFAULT_ZOOM_LEVEL
                            )
                        } else {
                            // Bounds span every located hotel, and padding in pixels keeps edge
                            // pins off the screen border.
                            val builder = LatLngBounds.builder()
                            hotelPositions.forEach { builder.include(it) }
                            val bounds = builder.build()
                            val padding = circleRadiusPadding.toInt()
                            CameraUpdateFactory.newLatLngBounds(bounds, padding)
                        }
                        cameraPositionState.animate(
                            cameraUpdate,
                            durationMs = CAMERA_ANIMATION_DURATION
                        )
                    }
                }
            }
        }
    }

    // Reframes on the circle whenever the center moves or the radius changes. Each slider step
    // restarts the effect, which cancels the animation still running from the previous step.
    LaunchedEffect(selectedLocation, selectedRadiusMeters) {
        // With no center, nothing is framed.
        val center = selectedLocation ?: return@LaunchedEffect
        val radiusBounds = boundsFromCenterRadius(center, selectedRadiusMeters)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            radiusBounds,
            // pad enough to see pins around edges
            circleRadiusPadding.toInt()
        )
        cameraPositionState.animate(cameraUpdate, durationMs = CAMERA_ANIMATION_DURATION)
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier is applied to the map rather than to the outer Box. The built-in
        // zoom buttons are turned off.
        GoogleMap(
            modifier = modifier.fillMaxSize(),
            properties = MapProperties(
                mapType = if (isShowSatelliteMapType) MapType.SATELLITE else MapType.NORMAL,
                maxZoomPreference = MAP_MAX_ZOOM_LEVEL,
                minZoomPreference = MAP_MIN_ZOOM_LEVEL,
            ),
            uiSettings = MapUiSettings(
                zoomControlsEnabled = false
            ),
            cameraPositionState = cameraPositionState,
            onMapLoaded = {
                isMapLoaded = true
            },
            onMapClick = {
                // Dismiss the hotel info card if tapped anywhere on map
                if (selectedHotel != null) {
                    // A tap that closes a card does nothing more, so clearing the center takes a
                    // second tap.
                    selectedHotel = null
                } else if (!uiState.isRadiusBasedSearch && !uiState.isUserLocationBasedSearch) {
                    // Remove the selected location marker and reset the radius.
                    selectedLocation = null
                    // Reached only outside radius and user-location searches, so a center that
                    // belongs to the current search is kept. Example: a long-pressed point with
                    // the slider at 8000 m is cleared, and the radius returns to the state value.
                    selectedRadiusMeters = uiState.searchRadiusMeters
                }
            },
            onMapLongClick = {
                // set selected location
                selectedLocation = it
                coroutineScope.launch {
                    // Zooms to the pressed point. Changing selectedLocation also restarts the
                    // radius effect, which animates toward the circle bounds.
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLngZoom(it, MAP_DEFAULT_ZOOM_LEVEL),
                        durationMs = CAMERA_ANIMATION_DURATION
                    )
                }
                // enable CTA
                isNearbySearchCTAVisible = true
                selectedHotel = null
            }
        ) {
            // hotel markers
            uiState.hotels.forEach { hotel ->
                val position =
                    hotel.location2D?.let { LatLng(it.latitude, it.longitude) }
                // Hotels without location2D get no marker.
                position?.let {
                    // Returning true from onClick consumes the tap, so the map's default marker
                    // behaviour does not run.
                    Marker(
                        state = rememberMarkerState(position = it),
                        icon = if (hotel == selectedHotel) selectedHotelPinIcon.value else hotelPinIcon.value,
                        onClick = {
                            selectedHotel = hotel
                            true // signal we've handled the click
                        },
                    )
                }
            }

            // selected location marker
            selectedLocation?.let {
                // The marker state is created once for this slot. The effect below moves that same
                // marker when a new center is picked instead of creating a new one.
                val markerState = remember { MarkerState(it) }
                LaunchedEffect(it) { markerState.position = it }
                Marker(
                    state = markerState,
                    icon = userLocationPinIcon.value,
                )

                // blue circle visualization
                // The radius is in metres, the same unit as the state, so no conversion is needed
                // here.
                Circle(
                    center = it,
                    radius = selectedRadiusMeters,
                    fillColor = BrivoNoTheme.colors.primaryBlue.copy(alpha = 0.25f),
                    strokeColor = BrivoNoTheme.colors.fontColorLink,
                    strokeWidth = 2f,
                )
            }
        }

        // Overlay at the top-left, stacking the hotel card above the row of map buttons.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            AnimatedVisibility(
                visible = selectedHotel != null
            ) {
                // The card renders only while a hotel is selected. Its onClick forwards that hotel
                // to onHotelDetailClick.
                selectedHotel?.let { hotel ->
                    HotelDetailComponent(
                        hotel = hotel,
                        onClick = { onHotelDetailClick(hotel) },
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .padding(dimens.materialMargin)
                        .background(
                            BrivoNoTheme.colors.primaryBackground,
                            shape = RoundedCornerShape(dimens.smallCornerRadius)
                        )
                        .border(
                            width = 1.dp,
                            color = BrivoNoTheme.colors.neutralGray90,
                            shape = RoundedCornerShape(dimens.smallCornerRadius),
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The icon shows the type the tap switches to: the map icon while satellite is
                    // on, the satellite icon otherwise.
                    Icon(
                        painter = painterResource(
                            if (isShowSatelliteMapType) R.drawable.ic_map_map else R.drawable.ic_map_satellite
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(dimens.materialMargin)
                            .clickable(onClick = {
                                isShowSatelliteMapType = !isShowSatelliteMapType
                            }),
                        tint = BrivoNoTheme.colors.neutralGray20,
                    )
                }

                Box(
                    modifier = Modifier
                        .padding(dimens.materialMargin)
                        .background(
                            BrivoNoTheme.colors.primaryBackground,
                            shape = RoundedCornerShape(dimens.smallCornerRadius)
                        )
                        .border(
                            width = 1.dp,
                            color = BrivoNoTheme.colors.neutralGray90,
                            shape = RoundedCornerShape(dimens.smallCornerRadius)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The locate button exists only during a user-location search. Otherwise its
                    // box renders empty.
                    if (uiState.isUserLocationBasedSearch) {
                        Icon(
                            painter = painterResource(R.drawable.ic_my_location),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(dimens.materialMargin)
                                .clickable {
                                    // A found location moves the camera to zoom 16. A null result,
                                    // including a failed lookup, opens the location settings
                                    // prompt, and that prompt's result runs
                                    // promptEnableLocationLaunch to try again.
                                    coroutineScope.launch {
                                        @SuppressLint("MissingPermission")
                                        val location = runCatching {
                                            LocationServices.getFusedLocationProviderClient(context)
                                                .lastLocation.await()
                                        }.getOrNull()
                                        if (location != null) {
                                            animateCameraToUserPosition(
                                                cameraPositionState,
                                                LatLng(location.latitude, location.longitude)
                                            )
                                        } else {
                                            // ask the user to turn on location
                                            locationSettingsLauncher(context)
                                        }
                                    }
                                },
                            tint = BrivoNoTheme.colors.neutralGray,
                        )
                    }
                }
            }
        }

        // Bottom-center actions area
        AnimatedVisibility(
            visible = selectedLocation != null || currentCtaMode != CtaMode.Hidden,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = dimens.materialMargin,
                    vertical = dimens.materialMarginTriple
                ),
        ) {
            // Stacks the action button above the radius panel. Each part has its own visibility,
            // so either can show alone.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(
                    visible = currentCtaMode != CtaMode.Hidden,
                ) {
                    // contentKey is the mode itself, so each change of mode animates from one
                    // button to the other.
                    AnimatedContent(
                        targetState = currentCtaMode,
                        contentKey = { it }) { mode ->
                        when (mode) {
                            // Sends the current center and radius, then hides the button until a
                            // new long press or slider move. The card is also closed.
                            CtaMode.NearbySearch -> PrimaryButton(
                                modifier = Modifier
                                    .padding(BrivoNoTheme.dimens.materialMargin)
                                    .fillMaxWidth(),
                                label = stringResource(R.string.MapSearch_Search_btn_text),
                                onClick = {
                                    onDoRadiusBasedSearch(selectedLocation, selectedRadiusMeters)
                                    isNearbySearchCTAVisible = false
                                    selectedHotel = null
                                }
                            )

                            // Shown only when nothing is loading, no nearby search is pending and
                            // uiState says more hotels exist.
                            CtaMode.LoadMore -> PrimaryButton(
                                modifier = Modifier
                                    .padding(BrivoNoTheme.dimens.materialMargin)
                                    .fillMaxWidth(),
                                label = stringResource(R.string.SearchResults_Show_More_Hotels),
                                onClick = {
                                    loadMoreHotels()
                                }
                            )

                            // A disabled button with the preloader icon and no label holds the
                            // same place while hotels load.
                            CtaMode.Loading -> PrimaryButton(
                                modifier = Modifier
                                    .padding(BrivoNoTheme.dimens.materialMargin)
                                    .fillMaxWidth(),
                                label = "",
                                onClick = { /* Disabled while loading */ },
                                icon = painterResource(id = loadingProgressId),
                                enabled = false,
                            )

                            // Renders nothing. Needed to make the when exhaustive, and shown while
                            // the container animates out.
                            CtaMode.Hidden -> Unit
                        }
                    }
                }

                // The radius panel shows only while a center is chosen.
                AnimatedVisibility(
                    visible = selectedLocation != null,
                ) {
                    Column(
                        modifier = Modifier
                            .background(
                                BrivoNoTheme.colors.primaryBackground,
                                shape = RoundedCornerShape(BrivoNoTheme.dimens.smallCornerRadius)
                            )
                            .padding(BrivoNoTheme.dimens.materialMargin)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(bottom = BrivoNoTheme.dimens.materialMarginHalf),
                            text = stringResource(R.string.MapSearch_Radius_Slider_Header),
                            style = BrivoNoTheme.typography.textMBold,
                            color = BrivoNoTheme.colors.neutralGray15
                        )

                        // The hint text is formatted with the slider limits, 0.5 and 50 km.
                        Text(
                            text = stringResource(
                                R.string.MapSearch_Radius_Slider_Examples,
                                RADIUS_MIN_KM, RADIUS_MAX_KM
                            ),
                            style = BrivoNoTheme.typography.textS,
                            color = BrivoNoTheme.colors.neutralGray30
                        )

                        // The value is shown in kilometres while the state stays in metres.
                        // Example: 5000.0 m shows as 5.0, and dragging to 12.3 stores 12300.0,
                        // clamped to 500.0 to 50000.0.
                        Slider(
                            modifier = Modifier
                                .padding(vertical = BrivoNoTheme.dimens.materialMargin)
                                .fillMaxWidth(),
                            value = (selectedRadiusMeters / 1000f).toFloat(),
                            onValueChange = { kmValue ->
                                selectedRadiusMeters = (kmValue * 1000.0).coerceIn(
                                    (RADIUS_MIN_KM * 1000).toDouble(),
                                    (RADIUS_MAX_KM * 1000).toDouble()
                                )
                                // a changed radius can be searched again
                                isNearbySearchCTAVisible = true
                            },
                            valueRange = RADIUS_MIN_KM..RADIUS_MAX_KM,
                            colors = SliderDefaults.colors(
                                inactiveTrackColor = BrivoNoTheme.colors.neutralGray60
                            ),
                            interactionSource = remember { MutableInteractionSource() },
                            thumb = {
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .background(
                                            BrivoNoTheme.colors.primaryBlue,
                                            CircleShape
                                        )
                                )
                            },
                            track = { sliderState ->
                                SliderDefaults.Track(
                                    colors = SliderDefaults.colors(
                                        activeTrackColor = BrivoNoTheme.colors.primaryBlue,
                                        inactiveTrackColor = BrivoNoTheme.colors.neutralGray60
                                    ),
                                    enabled = true,
                                    sliderState = sliderState,
                                    modifier = Modifier.height(6.dp),
                                    thumbTrackGapSize = 0.dp,
                                    drawStopIndicator = null,
                                )
                            }
                        )

                        // Shows the radius in kilometres, clamped to the slider range. A state
                        // radius of 200 m would display as 0.5.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(
                                R.string.MapSearch_Distance,
                                ((selectedRadiusMeters / 1000).coerceIn(
                                    RADIUS_MIN_KM.toDouble(),
                                    RADIUS_MAX_KM.toDouble()
                                )),
                            ),
                            style = BrivoNoTheme.typography.textMBold,
                            color = BrivoNoTheme.colors.neutralGray15,
                            textAlign = TextAlign.Center
                        )

                        // user selected custom location
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = BrivoNoTheme.dimens.materialMarginHalf),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Row telling the user that a custom position is selected, with a
                            // button at the end that asks for a search around the user's position.
                            Icon(
                                modifier = Modifier.padding(horizontal = BrivoNoTheme.dimens.materialMarginHalf),
                                painter = painterResource(R.drawable.ic_position),
                                contentDescription = null,
                            )
                            // Weight 1 lets the label take the free width, so the button stays at
                            // the right edge.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.MapSearch_Custom_Position_Selected),
                                style = BrivoNoTheme.typography.textM
                            )
                            // resolve button requests a search around the user position
                            SecondaryButton(
                                onClick = {
                                    onDoRadiusBasedSearch(null, selectedRadiusMeters)
                                },
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_my_location),
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the smallest box holding the circle by offsetting the center by the radius toward
 * bearings 0, 90, 180 and 270. Example: a 1000 m radius gives a box about 2 km on each side around
 * the center.
 */
private fun boundsFromCenterRadius(center: LatLng, radiusMeters: Double): LatLngBounds {
    val north = SphericalUtil.computeOffset(center, radiusMeters, 0.0)
    val east = SphericalUtil.computeOffset(center, radiusMeters, 90.0)
    val south = SphericalUtil.computeOffset(center, radiusMeters, 180.0)
    val west = SphericalUtil.computeOffset(center, radiusMeters, 270.0)

    // Including the four edge points is enough, because the box they span covers the whole circle.
    return LatLngBounds.builder()
        .include(north)
        .include(east)
        .include(south)
        .include(west)
        .build()
}

/**
 * Suspends until the animation ends or its coroutine is cancelled, and zooms to
 * USER_LOCATION_ZOOM_LEVEL.
 */
internal suspend fun animateCameraToUserPosition(
    cameraPositionState: CameraPositionState,
    userLocation: LatLng
) {
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
        userLocation,
        USER_LOCATION_ZOOM_LEVEL
    )
    cameraPositionState.animate(cameraUpdate, durationMs = CAMERA_ANIMATION_DURATION)
}

/**
 * Card with the hotel image, name, stars, badges, rating and review count, followed by either an
 * ad review or the best offer. It throws nothing for missing data and simply leaves those parts
 * out.
 */
@Composable
private fun HotelDetailComponent(
    modifier: Modifier = Modifier,
    hotel: Hotel,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Must be provided by an ancestor through CompositionLocalProvider, as the preview does.
    val hotelImageSelector = LocalHotelImageSelector.current
    val dimens = BrivoNoTheme.dimens
    // The padding comes before the shadow and background, so the margin sits outside the card.
    // IntrinsicSize.Min makes the row as tall as its tallest child, usually the 134 dp image.
    val appliedModifier = modifier
        .padding(dimens.materialMargin)
        .fillMaxWidth()
        .shadow(2.dp, shape = RoundedCornerShape(6))
        .background(
            BrivoNoTheme.colors.primaryBackground,
            shape = RoundedCornerShape(6)
        )
        .height(IntrinsicSize.Min)
        .clickable { onClick() }

    Row(
        modifier = appliedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The request size is the 88 by 134 dp box converted to pixels. The same no-picture
        // drawable covers loading, a null model and a failed load.
        AsyncImage(
            modifier = Modifier.size(
                width = mapHotelImageWidth.dp,
                height = mapHotelImageHeight.dp,
            ),
            model = hotelImageSelector.selectMainHotelImageSource(
                MediaSize.rectangle(mapHotelImageWidth.dp.dpToPx().toInt(),
                    mapHotelImageHeight.dp.dpToPx().toInt()
                ),
                selectFor = hotel,
                false,
            ),
            placeholder = painterResource(id = R.drawable.hotel_nopicture),
            fallback = painterResource(id = R.drawable.hotel_nopicture),
            error = painterResource(id = R.drawable.hotel_nopicture),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.padding(horizontal = dimens.materialMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long names are cut to one line with an ellipsis.
            Text(
                modifier = Modifier
                    .padding(vertical = dimens.materialMarginHalf),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = BrivoNoTheme.typography.textLBold,
                text = hotel.name,
            )
            // stars rating
            Image(
                painter = rememberDrawablePainter(
                    HotelResources.getStarResource(
                        context,
                        hotel.stars.toFloat(),
                        HotelResources.Size.SMALL
                    )
                ),
                contentDescription = null,
            )

            // award, recommendation badge with thumbs up, rating and number of reviews
            Row(
                modifier = Modifier.padding(top = dimens.materialMarginHalf),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Add award chip if present
                val hotelAward = hotel.latestAward
                // The chip appears only when an award exists and HotelBadgeProvider accepts its
                // year. isGoldAward picks the chip style.
                if (hotelAward != null && HotelBadgeProvider.isAwardHotel(hotelAward.year)) {
                    AwardChip(
                        modifier = Modifier.padding(end = dimens.materialMarginHalf),
                        isGold = hotelAward.isGoldAward
                    )
                }
                // Recommendation (thumbs up + percent) and rating
                Row(
                    modifier = Modifier
                        .border(
                            1.dp,
                            BrivoNoTheme.colors.neutralGray90,
                            RoundedCornerShape(dimens.smallCornerRadius)
                        )
                        .padding(end = dimens.materialMargin),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Blue segment rounded only on its start side, so it joins the bordered rating
                    // part that follows it.
                    Row(
                        modifier = Modifier
                            .background(
                                BrivoNoTheme.colors.primaryBlue,
                                shape = RoundedCornerShape(
                                    topStart = dimens.smallCornerRadius,
                                    topEnd = 0.dp, bottomEnd = 0.dp,
                                    bottomStart = dimens.smallCornerRadius
                                )
                            ).padding(dimens.materialMargin),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(end = dimens.materialMargin)
                                .size(12.dp),
                            painter = painterResource(R.drawable.ic_thumb_up),
                            contentDescription = null,
                            tint = BrivoNoTheme.colors.fontColorOnDark
                        )

                        Text(
                            text = hotel.getRecommendationText(),
                            style = BrivoNoTheme.typography.textSBold.copy(color = BrivoNoTheme.colors.fontColorOnDark)
                        )
                    }

                    Icon(
                        modifier = Modifier
                            .padding(horizontal = dimens.materialMarginHalf)
                            .size(12.dp),
                        painter = painterResource(id = R.drawable.hotel_sun_new),
                        contentDescription = null,
                        tint = BrivoNoTheme.colors.shadesYellow
                    )
                    // Rating through rating_format, followed by the rating_max suffix in a lighter
                    // style.
                    Text(
                        stringResource(R.string.rating_format, hotel.rating),
                        style = BrivoNoTheme.typography.textSBold
                    )
                    Text(
                        stringResource(R.string.rating_max),
                        style = BrivoNoTheme.typography.textS
                    )
                }

                // The review count string passes through replaceCommaByDot after formatting, and
                // is limited to one line.
                Text(
                    modifier = Modifier.padding(start = dimens.materialMarginHalf),
                    text = stringResource(R.string.hotel_detail_breakdown_count, hotel.reviewCount)
                        .replaceCommaByDot(),
                    style = BrivoNoTheme.typography.textS.copy(color = BrivoNoTheme.colors.fontColorSecondary),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // best offer OR ad review
            hotel.adRankingStatus?.let { adReview ->
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = dimens.materialMargin),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Weight 1 keeps the chevron button at the row's end.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A review title is wrapped in quotes. With no title the line renders
                        // empty.
                        val reviewText = adReview.reviewTitle?.let { "\"$it\"" } ?: ""
                        Text(
                            text = reviewText,
                            style = BrivoNoTheme.typography.textM,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        // A null owner text renders as an empty line.
                        val reviewOwner = adReview.formatReviewOwnerText()
                        Text(
                            text = reviewOwner ?: "",
                            style = BrivoNoTheme.typography.textM,
                        )
                    }

                    // Opens the same detail as tapping the card.
                    SecondaryButton(
                        onClick = onClick,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_ui_arrow_chevron_right),
                            contentDescription = null,
                        )
                    }
                }
            } ?: hotel.bestOffer?.let { bestOffer ->
                bestOffer.mainPriceText?.let { mainPriceText ->
                    Row(
                        modifier = Modifier
                            .padding(top = dimens.materialMargin)
                            .align(Alignment.End),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The "from" label and the main price share a baseline despite their
                        // different text sizes.
                        Text(
                            text = stringResource(R.string.hotel_price_from),
                            style = BrivoNoTheme.typography.textSBold.copy(color = BrivoNoTheme.colors.fontColorSuccess),
                            modifier = Modifier
                                .alignByBaseline()
                                .padding(end = dimens.materialMarginHalf)
                        )
                        Text(
                            modifier = Modifier
                                .alignByBaseline(),
                            text = mainPriceText,
                            style = BrivoNoTheme.typography.headlineS.copy(color = BrivoNoTheme.colors.fontColorSuccess),
                        )
                    }
                }
                // The best offer section shows only when adRankingStatus is null, because the let
                // above returns Unit and so the elvis is never taken when an ad review exists.
                Row(
                    modifier = Modifier
                        .padding(top = dimens.materialMarginHalf)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weight 1 lets the description take the free width and pushes the per-person
                    // text and secondary price to the end.
                    bestOffer.descriptionText?.let { descriptionText ->
                        Text(
                            modifier = Modifier
                                .alignByBaseline()
                                .padding(end = dimens.materialMarginDouble)
                                .weight(1f),
                            text = descriptionText,
                            style = BrivoNoTheme.typography.textS,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // per_person_map_text comes from this module's R, while the other strings come
                    // from the common UI R.
                    bestOffer.secondaryPriceText?.let { secondaryPriceText ->
                        Text(
                            text = stringResource(com.brivono.destination.R.string.per_person_map_text),
                            style = BrivoNoTheme.typography.textS.copy(color = BrivoNoTheme.colors.fontColorSecondary),
                            modifier = Modifier.alignByBaseline()
                        )
                        Text(
                            text = stringResource(
                                R.string.filter_pricerange_from,
                                secondaryPriceText
                            ),
                            style = BrivoNoTheme.typography.textSBold.copy(color = BrivoNoTheme.colors.fontColorSecondary),
                            modifier = Modifier.alignByBaseline()
                        )
                    }
                }
            }
        }
    }
}

// region Previews

@Preview
@Composable
private fun HotelDetailComponentPreview() {
    // Supplies the selector keyed by hotel id that HotelDetailComponent reads from the composition
    // local.
    val hotelImageSelector = UuidImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES) { hotel: Hotel -> hotel.id }
    CompositionLocalProvider(
        LocalHotelImageSelector provides hotelImageSelector
    ) {
        HotelDetailComponent(
            hotel = hotelList().hotels[1],
            onClick = {}
        )
    }
}

/**
 * Sample hotels for the previews.
 */
private class PreviewHotelList(val hotels: List<Hotel>)

/**
 * Two hotels named Hotel 0 and Hotel 1. Neither has an offer, ad status, award or location, so the
 * preview card shows no review or price section.
 */
private fun hotelList() = PreviewHotelList(
    List(2) { index ->
        Hotel(
            id = "id$index",
            name = "Hotel $index",
            bestOffer = null,
            isFavorite = false,
            recommendation = 0.9,
            rating = 5.0,
            city = null,
            region = null,
            country = null,
            continent = null,
            latestAward = null,
            adRankingStatus = null,
            location2D = null,
        )
    }
)

//endregion
