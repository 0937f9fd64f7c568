package com.brivono.common.ui.tools

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brivono.common.di.CommonAppComponentHolder

/**
 * A WebViewClient that keeps the pages a WebView can show (http(s), files, data) in the WebView and
 * hands every other link (the app's deep links, tel:, mailto:, ...) to the DeepLinkStarter.
 */
open class DeeplinkWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handleUrl(view, request.url)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        handleUrl(view, Uri.parse(url))

    /** True when the link was handed on, so the WebView does not load it. */
    private fun handleUrl(view: WebView, url: Uri): Boolean {
        val scheme = url.scheme?.lowercase() ?: return false
        if (scheme in WEB_VIEW_SCHEMES) {
            return false
        }
        CommonAppComponentHolder.get().deepLinkStarter.start(view.context, url.toString())
        return true
    }

    private companion object {
        val WEB_VIEW_SCHEMES = setOf("http", "https", "file", "about", "data", "javascript", "blob")
    }
}
