/*
 * Factory functions that assemble navigation handlers through a NavigationHandlerBuilder. The
 * activity and fragment variants only turn their receiver into an activity provider lambda and
 * delegate to the provider-based version, which registers the default handlers, then the caller's
 * additionalConfiguration, then failIfNotHandled.
 */
@file:JvmName("NavigationEventHandlersKt")

package com.brivono.common.ui.navigator.handlers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// region Fabric functions

fun FragmentActivity.makeDefaultNavigationHandler(
    additionalConfiguration: NavigationHandlerBuilder.() -> Unit = { }
): NavigationEventHandler {
    return makeDefaultNavigationHandler({ this }, additionalConfiguration)
}

fun Fragment.makeDefaultNavigationHandler(
    additionalConfiguration: NavigationHandlerBuilder.() -> Unit = { }
): NavigationEventHandler {
    // requireActivity runs each time the lambda is invoked, so a detached fragment throws then
    // rather than here.
    return makeDefaultNavigationHandler({ requireActivity() }, additionalConfiguration)
}

fun makeDefaultNavigationHandler(
    activityProvider: () -> FragmentActivity,
    additionalConfiguration: NavigationHandlerBuilder.() -> Unit = { }
): NavigationEventHandler {
    return makeNavigationHandler {
        withAuthAndActivities(activityProvider)
        withSnackbar(activityProvider)
        withDialogFragments { activityProvider().supportFragmentManager }
        withAlertDialog(activityProvider)
        withCloseActivity(activityProvider)
        additionalConfiguration()
        failIfNotHandled()
    }
}

fun makeNavigationHandler(
    configuration: NavigationHandlerBuilder.() -> Unit
): NavigationEventHandler {
    return NavigationHandlerBuilder().apply(configuration).build()
}

// endregion
