/*
 * Shows the dialog fragment produced by the event's factory, using the event's tag and a fragment
 * manager fetched at execution time.
 */
package com.brivono.common.ui.navigator.actions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.navigator.events.ShowDialogFragmentEvent

class ShowDialogFragmentAction(
    private val provideFragmentManager: () -> FragmentManager,
) : NavigationAction<ShowDialogFragmentEvent> {
    /**
     * The cast throws ClassCastException if the factory returns anything other than a
     * DialogFragment.
     */
    override fun execute(event: ShowDialogFragmentEvent) {
        (event.createDialog
            .invoke() as DialogFragment)
            .show(provideFragmentManager.invoke(), event.tagForDisplay)
    }
}
