/*
 * A web fragment that always loads one fixed newsletter settings URL carrying campaign query
 * parameters. Its web client takes its intercepted resource list from the booking-manager section
 * of the shared web config.
 */
package com.brivono.ui

import android.webkit.WebViewClient

import com.brivono.common.data.config.WebConfigManager
import com.brivono.common.di.CommonAppComponentHolder

class MyNewsletterManagerFragment: AuthorizedUserWebViewFragment() {
    private val webConfigManager: WebConfigManager by lazy { CommonAppComponentHolder.get().webConfigManager }

    override fun makePageLink(): String = PAGE_URL

    override fun createWebViewClient(): WebViewClient =
            AuthorizedUserWebViewClient(webConfigManager.webConfig.bookingManager.interceptedResources, requireContext())

    companion object {
        private const val PAGE_URL = "https://www.travelreviews.example/einstellungen/meine-kommunikation?utm_source=crm&utm_medium=app&utm_campaign=profileinstellungen_app"

        // No arguments are needed because the page URL is a constant.
        fun create(): MyNewsletterManagerFragment = MyNewsletterManagerFragment()
    }
}
