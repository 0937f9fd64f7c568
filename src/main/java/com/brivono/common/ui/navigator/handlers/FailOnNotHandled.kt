/*
 * Terminal handler that throws IllegalArgumentException for every event reaching it instead of
 * returning false.
 */
package com.brivono.common.ui.navigator.handlers

import com.brivono.common.ui.navigator.events.NavigationEvent

object FailOnNotHandled : NavigationEventHandler {

    override fun handleEvent(event: NavigationEvent): Boolean {
        throw IllegalArgumentException("Navigation event wasn't handled: $event")
    }
}
