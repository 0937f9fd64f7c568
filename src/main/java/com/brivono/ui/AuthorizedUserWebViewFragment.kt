/*
 * Base for web pages shown with the signed-in user's session. A subclass supplies makePageLink;
 * its result is decoded, given default UTM and app-layout parameters, and cached with its host.
 * Configuring the web view sets the user agent and, for a logged-in user, subscribes to the
 * credential stream and writes the access token as an AUTH_JWT cookie for that host; onDestroy
 * disposes the subscription.
 */
package com.brivono.ui

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import com.auth0.android.result.Credentials
import com.brivono.common.ui.fragment.WebViewFragment
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.util.addAppLayoutParam
import com.brivono.common.util.addDefaultUtmParamsIfEmpty
import com.brivono.common.util.addTo
import com.brivono.common.util.utf8Decode
import com.brivono.di.component.AppComponentHolder
import io.reactivex.disposables.CompositeDisposable
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

abstract class AuthorizedUserWebViewFragment : WebViewFragment() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Built on first access, so whatever makePageLink reads, such as arguments or injected fields,
     * must be ready by then.
     */
    private val targetPageLink: String by lazy { rebuildWithUtmParams(makePageLink()) }
    /**
     * Empty when the link is not a valid URL; the cookie Domain is then empty too.
     */
    private val targetPageHost: String by lazy { getUrlHost(targetPageLink) }
    protected abstract fun makePageLink(): String

    private fun rebuildWithUtmParams(link: String): String {
        // decode the incoming url before parsing it and adding params
        val decodedLink = link.utf8Decode()
        val uri = Uri.parse(decodedLink)
        val parsedWithUtmParams = uri.addDefaultUtmParamsIfEmpty()
            .addAppLayoutParam()
        return parsedWithUtmParams.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending credential subscription so no cookie is written after the fragment is
        // gone.
        compositeDisposable.dispose()
    }

    private fun getUrlHost(link: String): String {
        return try {
            URL(link).host
        } catch (exception: MalformedURLException) {
            (activity as? TrackedActivity)?.tracker?.trackException(exception)
            ""
        }
    }

    override fun createWebViewConfig() = makeWebConfig(targetPageLink, true)

    override fun extraConfiguration(webView: WebView) {
        super.extraConfiguration(webView)
        webView.settings.userAgentString = USER_AGENT
        applyCookies()
    }

    private fun applyCookies() {
        val authenticationManager = AppComponentHolder.appComponent.authenticationManager
        if (authenticationManager.isUserLoggedIn()) {
            authenticationManager.credentialsRx
                .subscribe(
                    { credentials ->
                        applyCredentialsToCookies(credentials)
                    },
                    { error ->
                        // errors while fetching credentials are reported
                        (activity as? TrackedActivity)?.tracker?.trackException(Exception(error))
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    private fun applyCredentialsToCookies(credentials: Credentials) {

        // US locale and GMT keep English day and month names and a fixed zone in Expires, whatever
        // the device settings.
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val expires = sdf.format(credentials.expiresAt!!)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(
            targetPageLink,
            "AUTH_JWT=${credentials.accessToken}; Secure; Domain=$targetPageHost; Path=/; Expires=$expires"
        )
    }

    override fun shouldGoBack(): Boolean {
        // Returns false only while the loaded URL contains the full target link, such as the
        // target page with an extra anchor; another page, a null URL or an empty target gives
        // true.
        return if (targetPageLink.isNotEmpty() && webView.url != null) {
            webView.url!!.contains(targetPageLink).not()
        } else {
            true
        }
    }

    companion object {
        private const val USER_AGENT = "Android-App/4.47.0"
    }

}
