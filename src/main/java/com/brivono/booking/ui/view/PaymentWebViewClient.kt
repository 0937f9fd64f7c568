/*
 * Watches navigation inside the payment WebView, and when PaymentUrlConfig maps a URL to an
 * AuthorizationResult it stops that load and passes the result to the callback; all other URLs
 * load normally.
 */
package com.brivono.booking.ui.view

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brivono.booking.payment.AuthorizationResult
import com.brivono.booking.payment.PaymentUrlConfig

class PaymentWebViewClient(private val paymentUrlConfig: PaymentUrlConfig,
                           private val onResultCallback: (AuthorizationResult) -> (Unit))
    : WebViewClient() {

    companion object {
        val TAG: String = PaymentWebViewClient::class.java.simpleName
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val urlString = request.url.toString()
        val authorizationResult = paymentUrlConfig.findUrlType(urlString)
        // Returning true cancels the page load, so a matched URL is never shown, and each matching
        // navigation calls the callback again.
        if (authorizationResult != null) {
            Log.d(TAG, "Intercepting url loading: $urlString")
            onResultCallback.invoke(authorizationResult)
            return true // Intercepted
        } else {
            Log.d(TAG, "Loading url: $urlString")
            return false // Follow the url
        }
    }
}
