/*
 * Starts the intent built by the event from the provided context, either directly or through
 * IntentTools.safeStartActivity, and can then finish the current screen.
 */
package com.brivono.common.ui.navigator.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.brivono.common.tools.IntentTools
import com.brivono.common.ui.navigator.events.StartActivityEvent

class StartActivityAction(
    private val contextProvider: () -> Context,
) : NavigationAction<StartActivityEvent> {
    override fun execute(event: StartActivityEvent) {
        event.createIntent().also { intent: Intent ->
            with(contextProvider.invoke()) {
                // The safeStart flag decides whether the start goes through IntentTools or
                // straight to Context.startActivity.
                if (event.safeStart) {
                    IntentTools.safeStartActivity(this, intent)
                } else {
                    startActivity(intent)
                }

                // Runs after the start call, and only finishes when the context is an Activity;
                // for any other context the flag has no effect.
                if (event.finishCurrentActivity) {
                    (this as? Activity)?.finish()
                }
            }
        }
    }
}
