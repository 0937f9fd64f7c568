package com.brivono.common.ui.navigator.handlers

import com.brivono.common.ui.navigator.events.NavigationEvent

/**
 * Returning false lets a composite pass the event on to the next handler.
 */
interface NavigationEventHandler {
    /**
     * Handles a navigation event
     * @return true if the event was handled. Otherwise, false
     */
    fun handleEvent(event: NavigationEvent): Boolean
}
