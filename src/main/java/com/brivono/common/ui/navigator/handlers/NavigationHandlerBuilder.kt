/*
 * Collects navigation event handlers in registration order and wraps them in a
 * CompositeNavigationHandler on build. Each public with-method wraps a lazily called provider in
 * one concrete handler and adds it to the list. Calling failIfNotHandled before build appends
 * FailOnNotHandled after every registered handler.
 */
package com.brivono.common.ui.navigator.handlers

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager

class NavigationHandlerBuilder {
    private val handlers = mutableListOf<NavigationEventHandler>()
    private var failIfNotHandled: Boolean = false

    /**
     * Registers the authorization handler before the activity starter; an Activity is also a
     * Context, so the same provider serves both handlers.
     */
    fun withAuthAndActivities(activityProvider: () -> Activity) {
        withAuthActivity(activityProvider)
        withStartActivity(activityProvider)
    }

    private fun withStartActivity(contextProvider: () -> Context) {
        withHandler(StartActivityHandler(contextProvider))
    }

    fun withCloseActivity(activityProvider: () -> Activity) {
        withHandler(CloseActivityHandler(activityProvider))
    }

    private fun withAuthActivity(activityProvider: () -> Activity) {
        withHandler(StartAuthorizationHandler(activityProvider))
    }

    fun withSnackbar(activityProvider: () -> Activity) {
        withHandler(SnackbarEventHandler(activityProvider))
    }

    fun withDialogFragments(provideFragmentManager: () -> FragmentManager) {
        withHandler(ShowDialogFragmentHandler(provideFragmentManager))
    }

    fun withAlertDialog(activityProvider: () -> Activity) {
        withHandler(ShowAlertDialogEventHandler(activityProvider))
    }

    fun withHandler(nextHandler: NavigationEventHandler) {
        handlers.add(nextHandler)
    }

    fun failIfNotHandled() {
        failIfNotHandled = true
    }

    internal fun build(): NavigationEventHandler =
        CompositeNavigationHandler(collectHandlers())

    private fun collectHandlers(): List<NavigationEventHandler> {
        // Both branches produce a new list, so handlers added after build do not change an already
        // built composite handler.
        return if (failIfNotHandled)
            handlers + FailOnNotHandled
        else
            handlers.toList()
    }
}
