/*
 * Dialog base class that reports a screen view each time it resumes and sends every
 * TrackingContract call to one lazily created Tracker named by screenName.
 */
package com.brivono.common.ui.tracking.ui

import androidx.fragment.app.DialogFragment

import com.brivono.common.tracking.TrackingContract
import com.brivono.tracking.common.Tracker

abstract class TrackedDialogFragment(override val screenName: String) : DialogFragment(), TrackingContract {
    val tracker: Tracker by lazy { Tracker.create(screenName) }

    override fun onResume() {
        super.onResume()
        // Uses the tracker's own screen name with no custom dimensions, unlike TrackedActivity,
        // which can attach them.
        tracker.trackScreen()
    }



    override fun millisecondsSinceSessionStart(instant: Long): Long {
        return tracker.millisecondsSinceSessionStart(instant)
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
