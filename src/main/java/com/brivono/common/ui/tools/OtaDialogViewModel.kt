package com.brivono.common.ui.tools

import androidx.lifecycle.ViewModel
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase

/**
 * Navigation events pushed here reach the fragment's observer through the WithNavigationBase
 * delegate.
 */
class OtaDialogViewModel : ViewModel(), WithNavigation by WithNavigationBase() {

    /** Returns true if a WebView was shown or false if it was not because of lacking network. */
    fun onContactClicked(): Boolean {
        // A null event means no network. Nothing is pushed and false is returned.
        NavigationEvents.getWebViewEventIfNetworkAvailable(CONTACT_URL)?.let { webViewEvent ->
            pushNavigationEvent(webViewEvent)
            return true
        }
        return false
    }

    companion object {
        /**
         * Starts with "&", so it must be appended to a URL that already has a query.
         */
        private const val PAGE_CONTEXT = "&utm_campaign=contact_box"
        private const val CONTACT_URL = "https://www.travelportal.example/kontakt?utm_source=app-android&utm_medium=app$PAGE_CONTEXT"
    }

}
