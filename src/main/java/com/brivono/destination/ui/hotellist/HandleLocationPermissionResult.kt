/*
 * Acts on a location permission result: when permission is held, it first clears the
 * granted-permission flag and then prompts the user to enable location using the activity's
 * context.
 */
package com.brivono.destination.ui.hotellist

import android.app.Activity
import android.content.Context
import com.brivono.common.ui.extensions.context

internal class HandleLocationPermissionResult(
    private val hasPermission: Boolean,
    private val changeUserGrantedLocationPermissionFlag: (flag: Boolean) -> Unit,
    private val promptEnableLocation: (context: Context) -> Unit,
    private val activity: Activity
) {
    operator fun invoke() {
        // Without permission, nothing happens.
        if (hasPermission) {
            changeUserGrantedLocationPermissionFlag(false)
            promptEnableLocation(activity.context)
        }
    }
}
