/*
 * Turns taps on help and feedback entries into web-view navigation events. Each handler asks
 * NavigationEvents for a web-view event for its address. When an event comes back, the handler
 * pushes it through the delegated WithNavigation and returns true. When none comes back, nothing
 * is pushed and false is returned, so the caller can react to the failure. Only the imprint and
 * terms handlers pass a title, and only the terms handler attaches a PrintConfig.
 */
package com.brivono.settings

import androidx.lifecycle.ViewModel

import com.brivono.common.report.ReportContentManager
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.print.PrintConfig

class HelpAndFeedbackViewModel(
    private val reportContentManager: ReportContentManager
) : ViewModel(), WithNavigation by WithNavigationBase() {

    companion object {
        private const val URL_CONTACT = "https://www.travel-reviews.example/kontakt"
        private const val URL_IMPRINT = "https://www.travel-reviews.example/impressum"
        private const val URL_TERMS = "https://www.travel-reviews.example/nutzungsbedingungen"
        private const val URL_FEEDBACK_APP = "https://www.travel-reviews.example/barrierefreiheitserklaerung"

        /**
         * Starts with an ampersand because it is only ever appended after query parameters that
         * already exist, never used as the first one.
         */
        private const val PAGE_CONTEXT = "&utm_campaign=profileinstellungen_app"
    }

    fun onContactClicked(): Boolean {
        // The contact address carries utm_source and utm_medium, then utm_campaign from
        // PAGE_CONTEXT; the other handlers send their addresses without tracking parameters.
        val webViewEvent = NavigationEvents.getWebViewEventIfNetworkAvailable("$URL_CONTACT?utm_source=hc-android&utm_medium=app$PAGE_CONTEXT")
        if (webViewEvent != null) {
            pushNavigationEvent(webViewEvent)
            return true
        }
        return false
    }

    fun onReportClicked(): Boolean {
        // The address is read from ReportContentManager on each click rather than taken from a
        // constant.
        val webViewEvent = NavigationEvents.getWebViewEventIfNetworkAvailable(reportContentManager.getReportContentLink())
        if (webViewEvent != null) {
            pushNavigationEvent(webViewEvent)
            return true
        }
        return false
    }

    fun onImprintClicked(title: String): Boolean {
        val webViewEvent = NavigationEvents.getWebViewEventIfNetworkAvailable(URL_IMPRINT, title, false)
        if (webViewEvent != null) {
            pushNavigationEvent(webViewEvent)
            return true
        }
        return false
    }

    fun onTermsClicked(title: String): Boolean {
        // The print key is printTerms, and the title is the same one used for the page.
        val printConfig = PrintConfig("printTerms", title)
        val webViewEvent = NavigationEvents.getWebViewEventIfNetworkAvailable(
            URL_TERMS,
            title,
            false,
            printConfig
        )
        if (webViewEvent != null) {
            pushNavigationEvent(webViewEvent)
            return true
        }
        return false
    }

    fun onAccessibilityOptionClicked(): Boolean {
        val webViewEvent =
            NavigationEvents.getWebViewEventIfNetworkAvailable(URL_FEEDBACK_APP)
        if (webViewEvent != null) {
            pushNavigationEvent(webViewEvent)
            return true
        }
        return false
    }
}
