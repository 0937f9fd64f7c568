// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs Maven cannot resolve
// for this compose line: only the members the app calls, drawn by play-services-maps' MapView.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The camera of a [GoogleMap] composable: [position] follows the camera, and setting it before
 * the map is shown places the camera there.
 */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {

    var position: CameraPosition by mutableStateOf(position)

    internal var map: GoogleMap? by mutableStateOf(null)

    internal fun attach(googleMap: GoogleMap?) {
        if (googleMap != null && map == null) {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            googleMap.setOnCameraIdleListener { position = googleMap.cameraPosition }
        }
        map = googleMap
    }

    /**
     * Moves the camera by [update] in [durationMs] milliseconds (the map's own duration when not
     * given); waits for the map when it is not shown yet, and returns once the move ends or
     * stops.
     */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val googleMap = snapshotFlow { map }.filterNotNull().first()
        suspendCancellableCoroutine { continuation ->
            val callback = object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    position = googleMap.cameraPosition
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onCancel() {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            if (durationMs == Int.MAX_VALUE) {
                googleMap.animateCamera(update, callback)
            } else {
                googleMap.animateCamera(update, durationMs, callback)
            }
            continuation.invokeOnCancellation { googleMap.stopAnimation() }
        }
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }
