/*
 * Binds ShowSnackbarEvent to SnackbarEventAction by giving BaseNavigationHandler the action, built
 * from the activity provider, and the event class.
 */
package com.brivono.common.ui.navigator.handlers

import android.app.Activity
import com.brivono.common.ui.navigator.actions.SnackbarEventAction
import com.brivono.common.ui.navigator.events.ShowSnackbarEvent

class SnackbarEventHandler(activityProvider: () -> Activity):
    BaseNavigationHandler<ShowSnackbarEvent>(
        SnackbarEventAction(activityProvider),
        ShowSnackbarEvent::class.java
    )
