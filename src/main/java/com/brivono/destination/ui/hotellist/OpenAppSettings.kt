/*
 * Opens the app's settings screen through the given activity's context whenever it is invoked.
 */
package com.brivono.destination.ui.hotellist

import android.app.Activity
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.extensions.openAppSettings

internal class OpenAppSettings(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.context.openAppSettings()
    }
}
