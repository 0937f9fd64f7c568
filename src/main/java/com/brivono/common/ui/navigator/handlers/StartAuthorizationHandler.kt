/*
 * Binds StartAuthorizationEvent to StartAuthorizationAction by giving BaseNavigationHandler the
 * action, built from the activity provider, and the event class.
 */
package com.brivono.common.ui.navigator.handlers

import android.app.Activity
import com.brivono.common.ui.navigator.actions.StartAuthorizationAction
import com.brivono.common.ui.navigator.events.StartAuthorizationEvent

class StartAuthorizationHandler(provideActivity: () -> Activity) : BaseNavigationHandler<StartAuthorizationEvent>(
    StartAuthorizationAction(provideActivity), StartAuthorizationEvent::class.java)
