/*
 * Loads whatever link it was created with, read back from its arguments, and intercepts the same
 * resources the web config lists for the booking manager.
 */
package com.brivono.ui

import android.os.Bundle
import android.webkit.WebViewClient
import com.brivono.common.di.CommonAppComponentHolder

class CarRentalFragment : AuthorizedUserWebViewFragment() {
    private val webConfigManager by lazy { CommonAppComponentHolder.get().webConfigManager }

    /**
     * A fragment built without create() has no arguments and yields an empty link.
     */
    override fun makePageLink(): String = arguments?.getString("webViewLink").orEmpty()

    override fun createWebViewClient(): WebViewClient = AuthorizedUserWebViewClient(
        webConfigManager.webConfig.bookingManager.interceptedResources,
        requireContext()
    )

    companion object {
        fun create(webViewLink: String) = CarRentalFragment().apply {
            arguments = Bundle().apply { putString("webViewLink", webViewLink) }
        }
    }

}
