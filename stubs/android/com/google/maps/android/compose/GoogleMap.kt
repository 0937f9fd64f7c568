// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs Maven cannot resolve
// for this compose line: only the members the app calls, drawn by play-services-maps' MapView.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/** The shown map and the click handlers of its markers, for the map's content. */
internal class MapScope(val map: GoogleMap) {
    val markerClicks = HashMap<Marker, (Marker) -> Boolean>()
}

internal val LocalMapScope = compositionLocalOf<MapScope?> { null }

/**
 * A MapView, kept in step with the screen's lifecycle; [content] (markers, circles) is drawn on
 * it once the map is ready.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val mapView = remember { MapView(context).apply { onCreate(null) } }
    var scope by remember { mutableStateOf<MapScope?>(null) }
    val currentOnMapClick by rememberUpdatedState(onMapClick)
    val currentOnMapLongClick by rememberUpdatedState(onMapLongClick)
    val currentOnMapLoaded by rememberUpdatedState(onMapLoaded)

    // Only start, resume, pause and stop reach the MapView in this stub: it is created at once
    // with no saved state and destroyed when the map leaves composition. Low-memory calls never
    // reach it, unlike maps-compose, which forwards them.
    DisposableEffect(mapView, lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        mapView.getMapAsync { googleMap ->
            val mapScope = MapScope(googleMap)
            googleMap.setOnMapClickListener { currentOnMapClick?.invoke(it) }
            googleMap.setOnMapLongClickListener { currentOnMapLongClick?.invoke(it) }
            googleMap.setOnMapLoadedCallback { currentOnMapLoaded() }
            googleMap.setOnMarkerClickListener { marker -> mapScope.markerClicks[marker]?.invoke(marker) ?: false }
            cameraPositionState.attach(googleMap)
            scope = mapScope
        }
        onDispose {
            lifecycle.removeObserver(observer)
            cameraPositionState.attach(null)
            mapView.onDestroy()
        }
    }

    scope?.map?.let { map ->
        SideEffect {
            map.mapType = properties.mapType.value
            map.setMaxZoomPreference(properties.maxZoomPreference)
            map.setMinZoomPreference(properties.minZoomPreference)
            map.uiSettings.isZoomControlsEnabled = uiSettings.zoomControlsEnabled
        }
    }

    Box(modifier = modifier) {
        AndroidView(factory = { mapView }, modifier = Modifier.matchParentSize())
        CompositionLocalProvider(LocalMapScope provides scope) {
            if (scope != null) content()
        }
    }
}
