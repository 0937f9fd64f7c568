/*
 * Binds StartActivityEvent to StartActivityAction, built from a Context provider, so any Context,
 * not only an Activity, can start screens.
 */
package com.brivono.common.ui.navigator.handlers

import android.content.Context
import com.brivono.common.ui.navigator.actions.StartActivityAction
import com.brivono.common.ui.navigator.events.StartActivityEvent

class StartActivityHandler(contextProvider: () -> Context) : BaseNavigationHandler<StartActivityEvent>(
        StartActivityAction(contextProvider), StartActivityEvent::class.java
    )
