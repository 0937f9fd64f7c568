/*
 * Connects a handler to a lifecycle-bound LiveData stream of navigation events.
 */
@file:JvmName("NavigationExtensionsKt")

package com.brivono.common.ui.navigator.handlers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.tools.observeNotNull

fun NavigationEventHandler.handleEvents(
    lifecycleOwner: LifecycleOwner,
    events: LiveData<NavigationEvent>
) {
    // Each observed event goes to handleEvent, and its Boolean result is discarded.
    events.observeNotNull(lifecycleOwner) { event ->
        handleEvent(event)
    }
}
