/*
 * Shows a URI passed in the fragment arguments inside a WebView. onViewCreated first binds the
 * WebView and turns on the action bar's up button. createWebViewConfig then turns the URI into a
 * WebViewConfiguration: a local file under the app's files directory, an embedded web link, or the
 * URI itself. applyConfig sets the title, JavaScript, the print button and the subclass hook, then
 * loads the URL with fixed headers. Subclasses can change the configuration, the WebViewClient,
 * extra settings and whether back navigation runs, while create builds the bundle that the
 * argument getters read.
 */
package com.brivono.common.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.brivono.common.tools.withBoolean
import com.brivono.common.tools.withParcelable
import com.brivono.common.tools.withString
import com.brivono.common.ui.R
import com.brivono.common.ui.print.PrintConfig
import com.brivono.common.ui.print.WebPrintHandler
import com.brivono.common.ui.tools.DeeplinkWebViewClient
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.common.weblink.WebLinkParsers

open class WebViewFragment : Fragment() {

    /**
     * Only the first loadUrl in applyConfig sends these headers; later navigations inside the page
     * are requested by the WebView without them.
     */
    private val headers = mapOf(
            "x-frontend-id" to "Android-App",
            "x-frontend-version" to "4.47.0")

    /**
     * Assigned in initUi; any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var webView: WebView

    private val linkArgument: Uri?
        get() = arguments?.getParcelable(BUNDLE_KEY_URI)

    private val titleArgument: String?
        get() = arguments?.getString(BUNDLE_KEY_TITLE)

    /**
     * Yields false when there are no arguments or the key is absent.
     */
    private val enableJavaScriptArgument: Boolean
        get() = arguments?.getBoolean(BUNDLE_KEY_ENABLE_JS, false) ?: false

    private val printConfigArgument: PrintConfig?
        get() = arguments?.getParcelable(BUNDLE_KEY_PRINT_CONFIG)

    /**
     * Built once by createWebViewConfig and used once by applyConfig.
     */
    data class WebViewConfiguration(
            val urlToOpen: String,
            val enableJs: Boolean,
            val title: String?,
            val printConfig: PrintConfig?
    )

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initUi(view)
        // initUi must run first, because the AGB and deep-link branches of createWebViewConfig
        // write webView.settings.
        applyConfig(createWebViewConfig(), savedInstanceState)
    }

    private fun initUi(view: View) {
        webView = view.findViewById(R.id.web_view)
        val activity = activity
        if (activity is AppCompatActivity) {
            val supportActionBar = activity.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                supportActionBar.setHomeButtonEnabled(true)
            }
        }
    }

    /**
     * The branches are checked in order, so a link whose filePath is the AGB file takes the file
     * route even if it also carries a webLink. Each check parses the URI again, and a missing URI
     * argument throws.
     */
    protected open fun createWebViewConfig(): WebViewConfiguration {
        val url = linkArgument ?: throw IllegalArgumentException("Url argument is required")
        return when {
            isAgbFile(url) -> makeAgbConfig(url)
            isWebViewDeepLink(url) -> webViewDeepLink(url)
            else -> defaultWebViewConfig(url)
        }
    }

    private fun isAgbFile(url: Uri): Boolean {
        val webViewLink = WebLinkParsers.WEB_VIEW_LINK_PARSER.parseLink(url)
        // Only this exact file name matches; a URI the parser rejects gives null and therefore
        // false.
        return (webViewLink?.filePath == "OFFER_TERMS_AGB.html")
    }

    private fun makeAgbConfig(url: Uri): WebViewConfiguration {
        val webViewLink = WebLinkParsers.WEB_VIEW_LINK_PARSER.parseLink(url)
        val filePath = webViewLink?.filePath
        if (filePath != null) {
            webView.settings.allowFileAccess = true
            return makeWebConfig(
                    urlToOpen = "file://${requireContext().filesDir}/${filePath}",
                    enableJs = true,
                    title = getString(com.brivono.common.R.string.webview_agb_title)
            )
        } else {
            throw IllegalArgumentException("Cannot parse file path from $url")
        }
    }

    private fun isWebViewDeepLink(url: Uri): Boolean {
        val webViewLink = WebLinkParsers.WEB_VIEW_LINK_PARSER.parseLink(url)
        // A null or empty webLink gives false, so such links fall through to the default config.
        return webViewLink?.webLink.isNotNullOrEmpty()
    }

    private fun webViewDeepLink(url: Uri): WebViewConfiguration {
        val webViewLink = WebLinkParsers.WEB_VIEW_LINK_PARSER.parseLink(url)
        val webLink = webViewLink?.webLink
        if (webLink != null) {
            // File access is explicitly turned off and JavaScript forced on; title and print
            // settings keep their argument values.
            webView.settings.allowFileAccess = false
            return makeWebConfig(
                    urlToOpen = webLink,
                    enableJs = true
            )
        } else {
            throw IllegalArgumentException("Cannot parse web link from $url")
        }
    }

    /**
     * Every setting except the URL comes from the fragment arguments.
     */
    private fun defaultWebViewConfig(url: Uri): WebViewConfiguration {
        return makeWebConfig(
                urlToOpen = url.toString()
        )
    }

    private fun applyConfig(webViewConfig: WebViewConfiguration, savedInstanceState: Bundle?) {
        // A null title leaves the activity's current title unchanged.
        webViewConfig.title?.let {
            activity?.title = it
        }
        // When this is false, no WebViewClient or WebChromeClient is set, so createWebViewClient
        // is never called.
        if (webViewConfig.enableJs) {
            enableJavascriptHandling(webView)
        }
        // requireView is valid here because applyConfig runs from onViewCreated.
        initPrintFeature(requireView(), webViewConfig.printConfig)
        // Runs after the built-in settings and before loadUrl, so a subclass can override them and
        // still affect the first load.
        extraConfiguration(webView)
        webView.loadUrl(webViewConfig.urlToOpen, headers)
    }

    private fun initPrintFeature(view: View, printConfig: PrintConfig?) {
        val printBtn = view.findViewById<View>(R.id.print_content)
        // Layouts without a print_content view skip the print feature entirely.
        printBtn ?: return
        if (printConfig != null) {
            printBtn.visibility = View.VISIBLE
            printBtn.setOnClickListener { printPdf(printConfig) }
        } else {
            printBtn.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers acts on all WebViews in the process, not just this one; onResume undoes it.
        webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView.resumeTimers()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun enableJavascriptHandling(webView: WebView) {
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        // Together with the next line, this keeps pages from opening new windows.
        webView.settings.javaScriptCanOpenWindowsAutomatically = false
        webView.settings.setSupportMultipleWindows(false)
        webView.webViewClient = createWebViewClient()
        webView.webChromeClient = WebChromeClient()
    }

    protected open fun createWebViewClient(): WebViewClient = DeeplinkWebViewClient()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of handleOnBackPressed is ignored, so the up press is consumed even when the
        // WebView has no history.
        return if (android.R.id.home == item.itemId) {
            handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true only when the WebView has history and shouldGoBack agrees; shouldGoBack is not
     * called when there is no history. A false result leaves back handling to the caller.
     */
    fun handleOnBackPressed(): Boolean {
        val canGoBack = webView.canGoBack() && shouldGoBack()
        if (canGoBack) {
            webView.goBack()
        }
        return canGoBack
    }

    private fun printPdf(printConfig: PrintConfig) {
        // A new handler is made on each click and prints whatever the WebView currently shows.
        WebPrintHandler(printConfig).printPDF(webView)
    }

    // Override to add custom logic when a back-event is received.
    // Returning false skips the web view's own back navigation.
    protected open fun shouldGoBack() = true

    companion object {
        private const val BUNDLE_KEY_URI = "uri"
        private const val BUNDLE_KEY_TITLE = "title"
        private const val BUNDLE_KEY_ENABLE_JS = "ENABLE_JS"
        private const val BUNDLE_KEY_PRINT_CONFIG = "PRINT_CONFIG"

        /**
         * Always creates the base class; the keys must match those read by the argument getters
         * above.
         */
        fun create(uri: Uri, enableJs: Boolean, title: String? = null, printConfig: PrintConfig? = null): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle()
                    .withString(BUNDLE_KEY_TITLE, title)
                    .withBoolean(BUNDLE_KEY_ENABLE_JS, enableJs)
                    .withParcelable(BUNDLE_KEY_PRINT_CONFIG, printConfig)
                    .withParcelable(BUNDLE_KEY_URI, uri)
            return fragment
        }
    }

    // Allows open classes (the ones with their logic open to be overriden/extended) to configure custom aspects of the webview
    // while reusing the code in WebViewFragment.kt.
    protected open fun extraConfiguration(webView: WebView) {
    }

    /**
     * The defaults are read from the arguments at call time, so callers pass only the values that
     * differ.
     */
    protected fun makeWebConfig(
            urlToOpen: String,
            enableJs: Boolean = enableJavaScriptArgument,
            title: String? = titleArgument,
            printConfig: PrintConfig? = printConfigArgument
    ): WebViewConfiguration {
        return WebViewConfiguration(urlToOpen, enableJs, title, printConfig)
    }
}
