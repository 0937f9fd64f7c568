/*
 * Backs WithNavigation with a LiveEvent exposed as read-only LiveData; push uses setValue, which
 * LiveData requires on the main thread, while post uses postValue, callable from any thread.
 */
package com.brivono.common.ui.navigator.handlers

import androidx.lifecycle.LiveData
import com.hadilq.liveevent.LiveEvent
import com.brivono.common.ui.navigator.events.NavigationEvent

class WithNavigationBase: WithNavigation {
    private val _navigationEvents = LiveEvent<NavigationEvent>()
    override val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    override fun pushNavigationEvent(event: NavigationEvent) {
        _navigationEvents.value = event
    }

    override fun postNavigationEvent(event: NavigationEvent) {
        _navigationEvents.postValue(event)
    }
}
