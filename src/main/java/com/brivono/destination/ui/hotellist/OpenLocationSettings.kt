/*
 * Opens the location settings screen through the given activity's context whenever it is invoked.
 */
package com.brivono.destination.ui.hotellist

import android.app.Activity
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.extensions.openLocationSettings

internal class OpenLocationSettings(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.context.openLocationSettings()
    }
}
