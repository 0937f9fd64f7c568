/*
 * Navigation event for launching an activity from an intent factory.
 */
package com.brivono.common.ui.navigator.events

import android.content.Intent

data class StartActivityEvent(
    val createIntent: () -> Intent,
    val safeStart: Boolean = false,
    val finishCurrentActivity: Boolean = false
) : NavigationEvent {

    /**
     * Returns a copy, so the receiver keeps its own flag.
     */
    fun finishCurrentActivity(): StartActivityEvent {
        return copy(finishCurrentActivity = true)
    }
}
