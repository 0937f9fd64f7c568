/*
 * Generic handler that claims only events of eventClass and passes them to its action; any other
 * event yields false so a chain can move on.
 */
package com.brivono.common.ui.navigator.handlers

import com.brivono.common.ui.navigator.actions.NavigationAction
import com.brivono.common.ui.navigator.events.NavigationEvent

open class BaseNavigationHandler<ET : NavigationEvent>(
    private val action: NavigationAction<ET>,
    private val eventClass: Class<ET>
) : NavigationEventHandler {

    final override fun handleEvent(event: NavigationEvent): Boolean {
        // Subclasses of eventClass also match, since isInstance accepts them.
        if (eventClass.isInstance(event) == false) return false

        return eventClass.cast(event)?.let {
            action.execute(it)
            return true
        } ?: false
    }
}
