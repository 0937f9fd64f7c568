/*
 * Binds ShowFullScreenPicturesEvent to ShowFullScreenPicturesAction through BaseNavigationHandler;
 * NavigationHandlerBuilder has no shortcut for it, but withHandler accepts it directly.
 */
package com.brivono.common.ui.navigator.handlers

import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.navigator.actions.ShowFullScreenPicturesAction
import com.brivono.common.ui.navigator.events.ShowFullScreenPicturesEvent

class ShowFullScreenPicturesHandler(
    fragmentManagerProvider: () -> FragmentManager
) : BaseNavigationHandler<ShowFullScreenPicturesEvent>(
    ShowFullScreenPicturesAction(fragmentManagerProvider),
    ShowFullScreenPicturesEvent::class.java
)
