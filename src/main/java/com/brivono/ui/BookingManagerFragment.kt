/*
 * Booking manager page whose base URL comes from the web config, falling back to a fixed default
 * when that URL is null or blank, and whose link gets the booking id appended as a path segment
 * when one was given.
 */
package com.brivono.ui

import android.os.Bundle
import android.webkit.WebViewClient
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.extensions.append
import com.brivono.common.util.isNotNullOrEmpty

class BookingManagerFragment : AuthorizedUserWebViewFragment() {
    private val bookingId: String? get() = arguments?.getString("bookingId")
    private val webConfigManager by lazy { CommonAppComponentHolder.get().webConfigManager }

    override fun makePageLink(): String {
        val basePageLink = webConfigManager.webConfig.bookingManager.url.takeIf { !it.isNullOrBlank() } ?: defaultUrl

        return when {
            // Example: a base ending in /meine-buchungen and bookingId 42 give
            // .../meine-buchungen/42; a null or empty id keeps the base.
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

        fun create(bookingId: String?) = BookingManagerFragment().apply {
            arguments = Bundle().apply { putString("bookingId", bookingId) }
        }
    }

}
