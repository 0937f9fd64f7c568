package com.brivono.common.ui.tools

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brivono.common.di.CommonAppComponentHolder

/**
 * A WebViewClient that keeps http(s) pages in the WebView and hands every other link (the app's
 * deep links, tel:, mailto:, ...) to the DeepLinkStarter.
 */
open class DeeplinkWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handleUrl(view, request.url)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        handleUrl(view, Uri.parse(url))

    /** True when the link was handed on and the WebView does not load it. */
    private fun handleUrl(view: WebView, url: Uri): Boolean {
        val scheme = url.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            return false
        }
        return CommonAppComponentHolder.get().deepLinkStarter.start(view.context, url.toString())
    }
}
