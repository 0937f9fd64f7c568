/*
 * Settings screens built on PreferenceFragmentCompat get the same tracking as the other bases
 * here. They have a lazily created Tracker named by screenName, record a screen view on each
 * resume, and pass every TrackingContract call through unchanged.
 */
package com.brivono.common.ui.tracking.ui

import androidx.preference.PreferenceFragmentCompat

import com.brivono.common.tracking.TrackingContract
import com.brivono.tracking.common.Tracker

abstract class TrackedPreferenceFragment(override val screenName: String) : PreferenceFragmentCompat(), TrackingContract {
    /**
     * One Tracker per fragment instance, created when first used.
     */
    val tracker: Tracker by lazy { Tracker.create(screenName) }

    override fun onResume() {
        super.onResume()
        tracker.trackScreen()
    }

    override fun millisecondsSinceSessionStart(instant: Long): Long {
        return tracker.millisecondsSinceSessionStart(instant)
    }

    override fun trackEvent(name: String, customDimensions: Map<String, Any>?) {
        tracker.trackEvent(name, customDimensions);
    }

    override fun trackScreen(screen: String?, customDimensions: Map<String, Any>?) {
        tracker.trackScreen(screen, customDimensions);
    }

    override fun trackException(exception: Exception) {
        tracker.trackException(exception)
    }
}
