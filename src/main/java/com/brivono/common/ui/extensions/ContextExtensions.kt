/*
 * Provides Context helpers for starting activities with fixed transitions, reading plural and
 * integer resources, and reporting shortcut use. It also opens the system settings screens and
 * checks permissions and device location state. Transition overrides go through one helper that
 * acts only when the Context is an Activity, so the same calls are harmless from other contexts.
 */
package com.brivono.common.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brivono.common.ui.R

fun Context.startActivityWithoutTransition(intent: Intent, options: Bundle? = null) {
    startActivity(intent, options)
    // Passing 0 for both animations disables the transition. This only takes effect when this
    // Context is an Activity.
    overridePendingTransition(0, 0)
}

fun Context.startActivityWithFade(intent: Intent, options: Bundle? = null) {
    startActivity(intent, options)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun Context.startActivitiesWithFade(vararg intents: Intent, options: Bundle? = null) {
    startActivities(intents, options)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun Context.startActivityFromRight(intent: Intent, options: Bundle? = null) {
    startActivity(intent, options)
    overridePendingTransition(R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right)
}

/**
 * For a non-Activity Context, the cast yields null and the call does nothing.
 */
fun Context.overridePendingTransition(enterAnim: Int, exitAnim: Int) {
    (this as? Activity)?.overridePendingTransition(enterAnim, exitAnim)
}

fun Context.getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
    resources.getQuantityString(id, quantity, *formatArgs)

fun Context.getInteger(@IntegerRes resId: Int) = resources.getInteger(resId)

/**
 * Widens the integer resource to Long. The value range stays that of Int.
 */
fun Context.getLong(@IntegerRes resId: Int): Long = getInteger(resId).toLong()

fun Context.reportStaticShortcutUsed(shortcutId: String) {
    getSystemService(ShortcutManager::class.java)?.reportShortcutUsed(shortcutId)
}

/**
 * Opens app settings, where the user can revoke the dangerous permissions previously granted to the app.
 */
fun Context.openAppSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", this.packageName, null)))
}

fun Context.openLocationSettings() {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/**
 * Returns true at the first granted permission and false otherwise. An empty list returns false.
 */
fun Context.anyPermissionGranted(perms: List<String>): Boolean {
    var success = false
    for (permission in perms) {
        if (ContextCompat.checkSelfPermission(this,
                permission) == PackageManager.PERMISSION_GRANTED) {
            success = true
            break
        }
    }

    return success
}

/**
 * Returns false if the LocationManager service is unavailable. On Android P and later it asks the
 * manager directly. Earlier versions read the secure LOCATION_MODE setting, and if that setting is
 * missing they treat location as on when the GPS or network provider is enabled.
 */
fun Context.isDeviceLocationEnabled(): Boolean {
    val locationManager = getSystemService(LocationManager::class.java) ?: return false

    var locationEnabled = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        locationEnabled = locationManager.isLocationEnabled
    } else {
        try {
            val locationMode = Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE)
            locationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationEnabled = true
            }
        }
    }

    return locationEnabled
}

val FragmentActivity.activity: FragmentActivity
    get() = this

val Activity.context: Context
    get() = this
