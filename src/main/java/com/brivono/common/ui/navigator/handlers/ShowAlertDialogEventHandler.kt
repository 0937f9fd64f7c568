/*
 * Binds ShowAlertDialogEvent to ShowAlertDialogAction by giving BaseNavigationHandler the action,
 * built from the activity provider, and the event class.
 */
package com.brivono.common.ui.navigator.handlers

import android.app.Activity
import com.brivono.common.ui.navigator.actions.ShowAlertDialogAction
import com.brivono.common.ui.navigator.events.ShowAlertDialogEvent

class ShowAlertDialogEventHandler(
    contextProvider: () -> Activity
) : BaseNavigationHandler<ShowAlertDialogEvent>(
    ShowAlertDialogAction(contextProvider),
    ShowAlertDialogEvent::class.java
)
