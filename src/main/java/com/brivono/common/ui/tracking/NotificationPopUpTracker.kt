/*
 * Reports the two outcomes of the push-notification pop-up, accept or dismiss, as fixed event
 * names on the injected Tracker.
 */
package com.brivono.common.ui.tracking

import com.brivono.tracking.common.Tracker

class NotificationPopUpTracker(private val tracker: Tracker) {
    fun notificationAcceptClicked() {
        tracker.trackEvent("pushNotificationAccepted")
    }

    fun notificationDismissed() {
        tracker.trackEvent("pushNotificationDeclined")
    }
}
