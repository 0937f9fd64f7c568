// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs Maven cannot resolve
// for this compose line: only the members the app calls, drawn by play-services-maps' MapView.
package com.google.maps.android.compose

/** The map's look: its type and the zoom range the user can reach. */
class MapProperties(
    val mapType: MapType = MapType.NORMAL,
    val maxZoomPreference: Float = 21f,
    val minZoomPreference: Float = 3f,
)

/** The map's own controls. */
class MapUiSettings(
    val zoomControlsEnabled: Boolean = true,
)
