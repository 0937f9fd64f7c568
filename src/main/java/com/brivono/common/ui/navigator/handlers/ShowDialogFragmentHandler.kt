/*
 * Binds ShowDialogFragmentEvent to ShowDialogFragmentAction by giving BaseNavigationHandler the
 * action, built from the fragment manager provider, and the event class it handles.
 */
package com.brivono.common.ui.navigator.handlers

import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.navigator.actions.ShowDialogFragmentAction
import com.brivono.common.ui.navigator.events.ShowDialogFragmentEvent

class ShowDialogFragmentHandler(
    fragmentManagerProvider: () -> FragmentManager
) : BaseNavigationHandler<ShowDialogFragmentEvent> (
    ShowDialogFragmentAction(fragmentManagerProvider),
    ShowDialogFragmentEvent::class.java
)
