package com.brivono.ui

import android.webkit.WebViewClient
import com.brivono.common.di.CommonAppComponentHolder

class CarRentalFragment(private val webViewLink: String) : AuthorizedUserWebViewFragment() {
    private val webConfigManager by lazy { CommonAppComponentHolder.get().webConfigManager }

    override fun makePageLink(): String = webViewLink

    override fun createWebViewClient(): WebViewClient = AuthorizedUserWebViewClient(
        webConfigManager.webConfig.bookingManager.interceptedResources,
        requireContext()
    )

    companion object {
        fun create(webViewLink: String) = CarRentalFragment(webViewLink)
    }

}
