/*
 * Reacts to a ConsentsAppliedEvent by notifying the application contract, then handing allowedAll
 * to a listener; the fragment is obtained from the lambda on each use rather than stored.
 */
package com.brivono.login.consent.events

import android.util.Log
import androidx.fragment.app.Fragment
import com.brivono.common.app.BrivoNoAppContractProvider
import com.brivono.common.ui.navigator.actions.NavigationAction
import com.brivono.common.util.TAG

class ConsentsAppliedAction(
    private val provideFragment: () -> Fragment,
) : NavigationAction<ConsentsAppliedEvent> {

    override fun execute(event: ConsentsAppliedEvent) {
        informApplication()
        informListener(event)
    }

    private fun informListener(event: ConsentsAppliedEvent) {
        val fragment: Fragment = provideFragment()
        // The target fragment wins over the host activity; with neither implementing the listener,
        // only a debug log is written.
        val listener = (fragment.targetFragment as? ConsentsAppliedListener)
            ?: fragment.activity as? ConsentsAppliedListener

        listener?.consentsApplied(event.allowedAll)
            ?: Log.d(TAG, "informListener: no listener found")
    }

    private fun informApplication() {
        BrivoNoAppContractProvider
            .fromContext(provideFragment().requireContext())
            .consentsChanged()
    }

}
