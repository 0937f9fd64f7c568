package com.brivono.common.ui.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.tasks.await

/**
 * The device's last known location, or null when there is none, the permission is missing or the
 * lookup fails.
 */
@SuppressLint("MissingPermission")
suspend fun Context.getUserLocation(): LatLng? =
    runCatching { LocationServices.getFusedLocationProviderClient(this).lastLocation.await() }
        .getOrNull()
        ?.let { LatLng(it.latitude, it.longitude) }

/**
 * Whether any of the permissions is granted; checked again each time the screen resumes, so a
 * change made in the settings shows.
 */
@Composable
fun rememberPermissionsGranted(permissions: List<String>): Boolean {
    val context = LocalContext.current
    var granted by remember(permissions) { mutableStateOf(context.anyPermissionGranted(permissions)) }
    LifecycleResumeEffect(permissions) {
        granted = context.anyPermissionGranted(permissions)
        onPauseOrDispose {}
    }
    return granted
}

/**
 * Whether the device's location is switched on; checked again each time the screen resumes.
 */
@Composable
fun rememberLocationEnabledState(): State<Boolean> {
    val context = LocalContext.current
    val enabled = remember { mutableStateOf(context.isDeviceLocationEnabled()) }
    LifecycleResumeEffect(Unit) {
        enabled.value = context.isDeviceLocationEnabled()
        onPauseOrDispose {}
    }
    return enabled
}

/**
 * The launcher that asks for location permissions. With each result [launcher] runs, then
 * [onLocationPermissionResult] gets whether the user should be sent to the settings: true when
 * nothing was granted and the system will not ask again.
 */
@Composable
fun locationPermissionManager(
    activity: Activity,
    launcher: () -> Unit,
    onLocationPermissionResult: (Boolean) -> Unit
): ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>> =
    rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher()
        val deniedForGood = result.isNotEmpty() && result.none { it.value } &&
            result.keys.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        onLocationPermissionResult(deniedForGood)
    }

/**
 * The launcher of the system dialog that switches location on: [onResult] runs when the user
 * switched it on, [onFailure] when not.
 */
@Composable
fun rememberLocationSettingsLauncher(
    onResult: () -> Unit,
    onFailure: () -> Unit
): (Context) -> Unit {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onResult() else onFailure()
    }
    // Checks the location settings; when they can be fixed, the system dialog is shown.
    return remember(launcher) {
        { context: Context ->
            val request = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
                .build()
            LocationServices.getSettingsClient(context).checkLocationSettings(request)
                .addOnSuccessListener { onResult() }
                .addOnFailureListener { e ->
                    if (e is ResolvableApiException) {
                        launcher.launch(IntentSenderRequest.Builder(e.resolution).build())
                    } else {
                        onFailure()
                    }
                }
        }
    }
}
