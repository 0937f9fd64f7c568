/*
 * Opens a FullscreenMediaFragment over the event's media, starting at the event's start index,
 * through the provided fragment manager.
 */
package com.brivono.common.ui.navigator.actions

import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.fragment.FullscreenMediaFragment
import com.brivono.common.ui.navigator.events.ShowFullScreenPicturesEvent

class ShowFullScreenPicturesAction(
    private val provideFragmentManager: () -> FragmentManager,
) : NavigationAction<ShowFullScreenPicturesEvent> {
    override fun execute(event: ShowFullScreenPicturesEvent) {
        // Every instance is shown under the same fixed tag.
        FullscreenMediaFragment.createInstance(event.media, event.startIndex)
            .show(provideFragmentManager.invoke(), "FullscreenMediaFragment")
    }
}
