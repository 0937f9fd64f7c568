/*
 * Extension helpers that turn navigation requests into NavigationEvent objects and send them
 * through a WithNavigation; intent and dialog creation stay lazy, wrapped in lambdas carried by
 * the events.
 */
@file:JvmName("WithNavigationKt")

package com.brivono.common.ui.navigator.handlers

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.navigator.events.CloseActivityEvent
import com.brivono.common.ui.navigator.events.ShowDialogFragmentEvent
import com.brivono.common.ui.navigator.events.StartActivityEvent
import com.brivono.common.ui.navigator.events.StartAuthorizationEvent

fun WithNavigation.openActivity(intentCreator: () -> Intent) {
    pushNavigationEvent(StartActivityEvent(intentCreator))
}

/**
 * Pushes the event only when the shared network monitor reports a connection and returns true;
 * otherwise nothing is sent and it returns false.
 */
fun WithNavigation.openActivityIfConnectedToNetwork(intentCreator: () -> Intent): Boolean {
    return if (CommonAppComponentHolder.get().networkMonitor.isNetworkConnected()) {
        pushNavigationEvent(StartActivityEvent(intentCreator))
        true
    } else {
        false
    }
}

/**
 * Unlike the other helpers this posts rather than pushes, so it may be called off the main thread
 * and is delivered on a later main-loop pass.
 */
fun WithNavigation.closeActivity() {
    postNavigationEvent(CloseActivityEvent)
}

/**
 * Same as openActivity but passes true as the second StartActivityEvent argument; its effect
 * depends on the action that handles the event.
 */
fun WithNavigation.safeOpenActivity(intentCreator: () -> Intent) {
    pushNavigationEvent(StartActivityEvent(intentCreator, true))
}

fun WithNavigation.openDialogFragment(dialogTag: String, createDialog: () -> DialogFragment) {
    pushNavigationEvent(ShowDialogFragmentEvent(dialogTag, createDialog))
}

fun WithNavigation.openAuthorization() {
    pushNavigationEvent(StartAuthorizationEvent)
}
