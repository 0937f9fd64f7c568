/*
 * Finishes the activity returned by the provider whenever a CloseActivityEvent is executed.
 */
package com.brivono.common.ui.navigator.actions

import android.app.Activity
import com.brivono.common.ui.navigator.events.CloseActivityEvent

class CloseActivityAction(
    private val activityProvider: () -> Activity,
) : NavigationAction<CloseActivityEvent> {
    override fun execute(event: CloseActivityEvent) {
        // The provider is called at execution time, and the event's contents are not read.
        activityProvider().finish()
    }
}
