// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs Maven cannot resolve
// for this compose line: only the members the app calls, drawn by play-services-maps' MapView.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** A marker at [state]'s position on the enclosing [GoogleMap]. */
@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    icon: BitmapDescriptor? = null,
    onClick: (com.google.android.gms.maps.model.Marker) -> Boolean = { false },
) {
    val scope = LocalMapScope.current ?: return
    val marker = androidx.compose.runtime.remember(scope) {
        scope.map.addMarker(MarkerOptions().position(state.position).icon(icon))
    } ?: return
    DisposableEffect(marker) {
        onDispose {
            scope.markerClicks.remove(marker)
            marker.remove()
        }
    }
    SideEffect {
        marker.position = state.position
        marker.setIcon(icon)
        scope.markerClicks[marker] = onClick
    }
}

/** A circle of [radius] metres around [center] on the enclosing [GoogleMap]. */
@Composable
fun Circle(
    center: LatLng,
    radius: Double = 0.0,
    fillColor: Color = Color.Transparent,
    strokeColor: Color = Color.Black,
    strokeWidth: Float = 10f,
) {
    val scope = LocalMapScope.current ?: return
    val circle = androidx.compose.runtime.remember(scope) {
        scope.map.addCircle(CircleOptions().center(center).radius(radius))
    }
    DisposableEffect(circle) {
        onDispose { circle.remove() }
    }
    SideEffect {
        circle.center = center
        circle.radius = radius
        circle.fillColor = fillColor.toArgb()
        circle.strokeColor = strokeColor.toArgb()
        circle.strokeWidth = strokeWidth
    }
}
