/*
 * Fragment base class that gives each subclass a Tracker named by its screenName, created on first
 * use, and forwards all TrackingContract calls to it. onResume records a screen view without
 * custom dimensions each time the fragment resumes.
 */
package com.brivono.common.ui.tracking.ui

import androidx.fragment.app.Fragment

import com.brivono.common.tracking.TrackingContract
import com.brivono.tracking.common.Tracker

abstract class TrackedFragment(override val screenName: String) : Fragment(), TrackingContract {
    val tracker: Tracker by lazy { Tracker.create(screenName) }

    override fun millisecondsSinceSessionStart(instant: Long): Long {
        return tracker.millisecondsSinceSessionStart(instant)
    }

    override fun onResume() {
        super.onResume()

        tracker.trackScreen()
    }

    override fun trackEvent(name: String, customDimensions: Map<String, Any>?) {
        tracker.trackEvent(name, customDimensions)
    }

    override fun trackScreen(screen: String?, customDimensions: Map<String, Any>?) {
        tracker.trackScreen(screen, customDimensions)
    }

    override fun trackException(exception: Exception) {
        tracker.trackException(exception)
    }
}
