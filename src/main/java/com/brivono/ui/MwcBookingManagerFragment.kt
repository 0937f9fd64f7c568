/*
 * A web fragment whose page URL comes from its authorizedUrl argument, falling back to the same
 * default as its activity. Its web client is built from the booking-manager intercepted resources
 * in the shared web config.
 */
package com.brivono.ui

import android.os.Bundle
import android.webkit.WebViewClient

import com.brivono.common.data.config.WebConfigManager
import com.brivono.common.di.CommonAppComponentHolder

class MwcBookingManagerFragment
    : AuthorizedUserWebViewFragment() {
    // This is resolved lazily, so the component holder is read only when the web view client is
    // first created.
    private val webConfigManager: WebConfigManager by lazy { CommonAppComponentHolder.get().webConfigManager }

    override fun makePageLink(): String = arguments?.getString("authorizedUrl") ?: "https://www.travelreviews.example/mhc/mein-mietwagen/buchungen"

    // requireContext throws unless this runs while the fragment is attached.
    override fun createWebViewClient(): WebViewClient =
            AuthorizedUserWebViewClient(webConfigManager.webConfig.bookingManager.interceptedResources, requireContext())

    companion object {
        // Build the fragment through this method, because a plain constructor call leaves the
        // arguments null and the default URL is loaded instead.
        fun create(authorizedUrl: String): MwcBookingManagerFragment {
            val args = Bundle().apply {
                putString("authorizedUrl", authorizedUrl)
            }
            return MwcBookingManagerFragment()
                    .apply { arguments = args }
        }
    }
}
