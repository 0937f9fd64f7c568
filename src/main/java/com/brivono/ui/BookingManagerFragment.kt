package com.brivono.ui

import android.webkit.WebViewClient
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.extensions.append
import com.brivono.common.util.isNotNullOrEmpty

class BookingManagerFragment(private val bookingId: String? = null) : AuthorizedUserWebViewFragment() {
    private val webConfigManager by lazy { CommonAppComponentHolder.get().webConfigManager }

    override fun makePageLink(): String {
        val basePageLink = webConfigManager.webConfig.bookingManager.url.takeIf { !it.isNullOrBlank() } ?: defaultUrl

        return when {
            bookingId.isNotNullOrEmpty() -> basePageLink.append("/$bookingId").toString()
            else -> basePageLink
        }
    }

    override fun createWebViewClient(): WebViewClient = AuthorizedUserWebViewClient(
        webConfigManager.webConfig.bookingManager.interceptedResources,
        requireContext()
    )

    companion object {

        private const val defaultUrl = "https://www.travel-site.example/mhc/meine-buchungen"

        fun create(bookingId: String?) = BookingManagerFragment(bookingId)
    }

}
