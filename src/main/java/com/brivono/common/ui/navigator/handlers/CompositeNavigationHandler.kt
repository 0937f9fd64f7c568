/*
 * Chains handlers: each event goes to them in list order until one returns true.
 */
package com.brivono.common.ui.navigator.handlers

import com.brivono.common.ui.navigator.events.NavigationEvent

class CompositeNavigationHandler(
    private val handlers: List<NavigationEventHandler>
) : NavigationEventHandler {

    /**
     * any short-circuits, and an empty list returns false.
     */
    override fun handleEvent(event: NavigationEvent): Boolean =
        handlers.any { it.handleEvent(event) }
}
