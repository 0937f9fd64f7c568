/*
 * Binds CloseActivityEvent to a CloseActivityAction, passing the activity provider lambda through
 * to the action unchanged.
 */
package com.brivono.common.ui.navigator.handlers

import android.app.Activity
import com.brivono.common.ui.navigator.actions.CloseActivityAction
import com.brivono.common.ui.navigator.events.CloseActivityEvent

class CloseActivityHandler(activityProvider: () -> Activity) :
    BaseNavigationHandler<CloseActivityEvent>(
        CloseActivityAction(activityProvider),
        CloseActivityEvent::class.java
    )
