package com.brivono.common.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import com.brivono.common.R
import com.brivono.permissify.PermissifyActivity

/**
 * A custom Activity for BrivoNo
 */

abstract class BrivoNoActivity(
    private val activityMenuHandler: ActivityMenuHandler = ActivityMenuHandler()
) : PermissifyActivity(),
    ActivityMenuConfiguration by activityMenuHandler {

    /**
     * Read from a resource boolean, so the value can differ per device configuration.
     */
    private val isPhoneScreenSize
        get() = resources.getBoolean(R.bool.isPhoneScreenSize)

    fun isActivityRunningForeground(): Boolean {
        // True only in STARTED or RESUMED, i.e. between onStart and onStop.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPhoneScreenSize) {
            // On phones, the default behaviour is to lock the device orientation to portrait mode.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Locks the screen orientation of the device. On phones, this will override the default
     * behaviour to lock the device orientation to portrait mode.
     */
    fun setPhoneOrientationLock(shouldLock: Boolean) {
        // Has no effect on non-phone screens; UNSPECIFIED lets the system choose the orientation
        // again.
        if (isPhoneScreenSize) {
            requestedOrientation = if (shouldLock) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        activityMenuHandler.setupOptionsMenu(menuInflater, menu)
        // Always true, so the menu is shown even when no resource was set and it stays empty.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        activityMenuHandler.handleItemClick(item) || super.onOptionsItemSelected(item)

    protected open fun requiresLargeScreenForLandscape(): Boolean = false
}
