/*
 * Exposes navigation events as LiveData and accepts new ones either at once by push or deferred by
 * post.
 */
package com.brivono.common.ui.navigator.handlers

import androidx.lifecycle.LiveData
import com.brivono.common.ui.navigator.events.NavigationEvent

interface WithNavigation {
    val navigationEvents: LiveData<NavigationEvent>
    fun pushNavigationEvent(event: NavigationEvent)

    /**
     * Scheduled to postValue on the next MainLooper.loop
     */
    fun postNavigationEvent(event: NavigationEvent)
}
