/*
 * Builds navigation events that start activities, each wrapping an intent factory so that the
 * intent is created only when something invokes createIntent. Home and search events are built
 * without any check. Every other builder first asks the network monitor from
 * CommonAppComponentHolder whether a connection exists, and returns null when offline, so callers
 * must treat null as the no-network case. The connectivity check runs once, when the event is
 * built, not when the intent is later created.
 */
package com.brivono.common.ui.navigator.events

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.extensions.makeWebViewDeepLink
import com.brivono.common.ui.print.PrintConfig
import com.brivono.common.ui.view.WebViewActivity

object NavigationEvents {

    /**
     * Nothing is checked here; the home intent is built only when the event's createIntent lambda
     * runs.
     */
    fun startHome() = StartActivityEvent(
        createIntent = { AppNavigator.getHomeActivityIntent() },
    )

    fun openSearch() = StartActivityEvent(
        createIntent = { AppNavigator.getSearchIntent() },
    )

    /**
     * All four arguments are captured in the lambda. The link goes through makeWebViewDeepLink
     * only when the intent is created, so when offline no conversion happens and null is returned.
     */
    fun getWebViewEventIfNetworkAvailable(
        link: String,
        title: String? = null,
        enableJs: Boolean = true,
        printConfig: PrintConfig? = null,
    ): StartActivityEvent? {
        val networkMonitor = CommonAppComponentHolder.get().networkMonitor
        return if (networkMonitor.isNetworkConnected()) {
            StartActivityEvent(
                createIntent = {
                    WebViewActivity.createViewIntent(
                        uri = link.makeWebViewDeepLink(),
                        title = title,
                        enableJs = enableJs,
                        printConfig = printConfig
                    )
                }
            )
        } else {
            null
        }
    }

    fun openNewsletterSettings(): NavigationEvent? {
        val networkMonitor = CommonAppComponentHolder.get().networkMonitor
        return if (networkMonitor.isNetworkConnected()) {
            StartActivityEvent(
                createIntent = { AppNavigator.getNewsletterManagerIntent() }
            )
        } else {
            null
        }
    }

    /**
     * premiumManagerIntent is a property, read each time createIntent runs rather than when the
     * event is created.
     */
    fun openMyPremium(): NavigationEvent? {
        val networkMonitor = CommonAppComponentHolder.get().networkMonitor
        return if (networkMonitor.isNetworkConnected()) {
            StartActivityEvent(
                createIntent = { AppNavigator.premiumManagerIntent }
            )
        } else {
            null
        }
    }

    fun openClubDetails(): NavigationEvent? {
        val networkMonitor = CommonAppComponentHolder.get().networkMonitor
        return if (networkMonitor.isNetworkConnected()) {
            StartActivityEvent(
                createIntent = { AppNavigator.clubDetailsIntent }
            )
        } else {
            null
        }
    }

    fun openClubPoints(): NavigationEvent? {
        val networkMonitor = CommonAppComponentHolder.get().networkMonitor
        return if (networkMonitor.isNetworkConnected()) {
            StartActivityEvent(
                createIntent = { AppNavigator.clubPointsIntent }
            )
        } else {
            null
        }
    }

    /**
     * The url is captured as given and passed unchanged to getMwcManagerIntent when the intent is
     * built.
     */
    fun openMyMwcBookings(url: String): NavigationEvent? {
        val networkMonitor = CommonAppComponentHolder.get().networkMonitor
        return if (networkMonitor.isNetworkConnected()) {
            StartActivityEvent(
                createIntent = { AppNavigator.getMwcManagerIntent(url) }
            )
        } else {
            null
        }
    }

    fun openMyVouchers(): NavigationEvent? {
        val networkMonitor = CommonAppComponentHolder.get().networkMonitor
        return if (networkMonitor.isNetworkConnected()) {
            StartActivityEvent(createIntent = { AppNavigator.getBookingVouchersIntent() })
        } else {
            null
        }
    }

    /**
     * entityId and timeframe may be null and are forwarded as they are; only bookingId is
     * non-null.
     */
    fun openReviewFunnelWebView(entityId: String?, timeframe: String?, bookingId: String): NavigationEvent? {
        val networkMonitor = CommonAppComponentHolder.get().networkMonitor
        return if (networkMonitor.isNetworkConnected()) {
            StartActivityEvent(createIntent = { AppNavigator.getReviewFunnelWebViewIntent(entityId, timeframe, bookingId) })
        } else {
            null
        }
    }
}
