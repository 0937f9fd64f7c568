/*
 * Sends the user to authorization through BrivonoAuthenticator, using the activity returned by the
 * provider when execute runs.
 */
package com.brivono.common.ui.navigator.actions

import android.app.Activity
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.ui.navigator.events.StartAuthorizationEvent

class StartAuthorizationAction(
    private val provideActivity: () -> Activity,
) : NavigationAction<StartAuthorizationEvent> {
    override fun execute(event: StartAuthorizationEvent) {
        // No event fields are read.
        BrivonoAuthenticator.goToAuthorization(
            provideActivity.invoke(),
            null,
        )
    }
}
