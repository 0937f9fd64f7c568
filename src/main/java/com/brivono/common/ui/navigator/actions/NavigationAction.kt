/*
 * Contract for an action that handles one navigation event type ET.
 */
package com.brivono.common.ui.navigator.actions

import com.brivono.common.ui.navigator.events.NavigationEvent

interface NavigationAction<ET: NavigationEvent> {
    fun execute(event: ET)
}
