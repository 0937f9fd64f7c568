/*
 * Turns a newsletter click into a navigation event pushed through the delegated WithNavigation,
 * which SettingsFragment observes.
 */
package com.brivono.settings

import androidx.lifecycle.ViewModel

import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase

class SettingsViewModel : ViewModel(), WithNavigation by WithNavigationBase() {

    fun onNewsletterOptionsClicked(): Boolean {
        // Returns false when no event is available.
        return NavigationEvents.openNewsletterSettings()?.let { event ->
            pushNavigationEvent(event)
            return true
        } ?: false
    }
}
