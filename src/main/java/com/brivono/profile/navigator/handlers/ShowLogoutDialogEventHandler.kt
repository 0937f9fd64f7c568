/*
 * Turns a ShowLogoutDialogEvent into a call that shows the logout dialog, returning false for any
 * other event.
 */
package com.brivono.profile.navigator.handlers

import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.handle
import com.brivono.profile.logout.LogoutDialog
import com.brivono.profile.navigator.events.ShowLogoutDialogEvent

class ShowLogoutDialogEventHandler(
    private val fragmentManagerProvider: () -> FragmentManager
) : NavigationEventHandler {

    override fun handleEvent(event: NavigationEvent): Boolean {
        // The is check short-circuits, so the fragment manager provider is invoked only for
        // matching events, never at construction.
        return event is ShowLogoutDialogEvent && handle {
            LogoutDialog.showDialog(
                fragmentManagerProvider()
            )
        }
    }
}
