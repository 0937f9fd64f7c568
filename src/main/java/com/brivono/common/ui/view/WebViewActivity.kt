/*
 * Shows a WebViewFragment on a screen with a title and a close button, taking the page URI, title,
 * JavaScript flag and print config from intent extras. The companion builds those intents and
 * starts the screen. onCreate inflates the layout, sets the title, registers the back callback and
 * adds the fragment only on a fresh start. Back presses and the toolbar home item go to the
 * fragment first and fall through to default handling when the fragment doesn't consume them.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback

import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.WebViewActivityBinding
import com.brivono.common.ui.fragment.WebViewFragment
import com.brivono.common.ui.print.PrintConfig
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tracking.ui.TrackedActivity

open class WebViewActivity(screenName: String = "webview") : TrackedActivity(screenName) {

    /**
     * Enabled from the start, this callback asks the fragment first. If the fragment is absent or
     * returns anything but true, it disables itself and re-dispatches, so the next handler runs,
     * or the default one that finishes the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webViewFragment = getWebViewFragment()
            if (webViewFragment?.handleOnBackPressed() != true) {
                // Call the default implementation by disabling and recalling the callback
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private lateinit var binding: WebViewActivityBinding

    /**
     * Read from the current intent on each access: the EXTRA_URI string wins, then the intent
     * data; with neither, access throws IllegalArgumentException. createViewIntent always sets
     * EXTRA_URI, so the data fallback only matters for intents built elsewhere.
     */
    private val linkArgument: Uri
        get() = intent.getStringExtra(EXTRA_URI)?.let { Uri.parse(it) } ?: intent.data ?: throw IllegalArgumentException("uri parameter is missing")

    private val titleArgument: String?
        get() = intent.getStringExtra(EXTRA_TITLE)

    private val enableJavaScriptArgument: Boolean
        get() = intent.getBooleanExtra(EXTRA_ENABLE_JS, false)

    private val printConfigArgument: PrintConfig?
        get() = intent.getParcelableExtra(EXTRA_PRINT_CONFIG)

    private fun getWebViewFragment(): WebViewFragment? =
        supportFragmentManager.findFragmentByTag(WEB_VIEW_TAG) as? WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Without a title extra, the activity's own title is shown.
        initToolbar(titleArgument ?: title)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // On recreation the FragmentManager restores the tagged fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            initWebViewFragment()
        }

        setStatusAndNavBar(binding.root)
    }

    private fun initToolbar(pageTitle: CharSequence) {
        binding.title.text = pageTitle
        binding.close.onClick {
            finish()
        }
    }

    private fun initWebViewFragment() {
        val fragment = createWebViewFragment()
        // The tag is what getWebViewFragment looks up for back handling.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment, WEB_VIEW_TAG)
            .commit()
    }

    /**
     * Subclasses may override this to supply a different fragment or different arguments.
     */
    protected open fun createWebViewFragment(): WebViewFragment =
        WebViewFragment.create(
            uri = linkArgument,
            enableJs = enableJavaScriptArgument,
            title = titleArgument,
            printConfig = printConfigArgument
        )

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item goes through the dispatcher so the fragment's back handling applies to it
        // too.
        return if (android.R.id.home == item.itemId) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private val deepLinkUri = Uri.parse("brivono://wv/")

        private const val EXTRA_URI = "uri"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_ENABLE_JS = "ENABLE_JS"
        private const val EXTRA_PRINT_CONFIG = "PRINT_CONFIG"

        private const val WEB_VIEW_TAG = "WebViewFragmentTag"

        fun createViewIntent(
            uri: Uri,
            title: String?,
            enableJs: Boolean,
            printConfig: PrintConfig? = null
        ): Intent =
            Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
                // The intent's data is the fixed deepLinkUri rather than the page; the page
                // travels here as a string and is parsed back by linkArgument.
                putExtra(EXTRA_URI, uri.toString())
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_ENABLE_JS, enableJs)
                putExtra(EXTRA_PRINT_CONFIG, printConfig)
            }

        /**
         * Starts the screen without a print config.
         */
        fun showUri(context: Context, uri: Uri, title: String?, enableJs: Boolean) {
            context.startActivity(
                createViewIntent(
                    uri = uri,
                    title = title,
                    enableJs = enableJs
                )
            )
        }

        fun showPrintableUri(
            context: Context,
            uri: Uri,
            title: String?,
            enableJs: Boolean,
            printConfig: PrintConfig
        ) {
            context.startActivity(
                createViewIntent(
                    uri = uri,
                    title = title,
                    enableJs = enableJs,
                    printConfig = printConfig
                )
            )
        }
    }
}
