/*
 * Opens WebViewActivity through its intents and checks what its WebView loads. open first resolves
 * the intent through the manifest and asserts that it lands on WebViewActivity, so an intent that
 * no filter matches fails before the screen is built. A view intent loads the given page under its
 * title with the frontend header and scripts off, and the close button finishes the screen. A web
 * deep link carries the encoded page and loads it with added query parameters and scripts on.
 */
package com.brivono.common.ui.view

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import com.brivono.common.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Resolves the intent through the manifest as Android would and opens the screen. */
    private fun open(intent: Intent): WebViewActivity {
        // resolveActivity returns null when no manifest entry matches, and the name check then
        // fails.
        assertEquals(WebViewActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun viewIntentOpensThePageUnderItsTitleAndCloseLeaves() {
        val activity = open(WebViewActivity.createViewIntent(Uri.parse("https://www.travel-portal.example/agb"), "Terms", false))
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))

        assertEquals("https://www.travel-portal.example/agb", web.lastLoadedUrl)
        // The load carries the x-frontend-id header, and a plain view intent leaves scripts off.
        assertEquals("Android-App", web.lastAdditionalHttpHeaders["x-frontend-id"])
        assertFalse(activity.findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled)
        assertEquals("Terms", activity.findViewById<TextView>(R.id.title).text.toString())
        activity.findViewById<android.view.View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webDeepLinkLoadsItsPageWithScripts() {
        val page = "https://www.travel-portal.example/info?a=1"
        // Uri.encode escapes the page's colon, slashes, ? and =, so the whole address travels as
        // one path segment after wv/.
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("brivono://wv/" + Uri.encode(page))))
        val webView = activity.findViewById<WebView>(R.id.web_view)

        val loaded = shadowOf(webView).lastLoadedUrl
        // The page already has a query, so the added parameters join it with &. The loaded URL is
        // the failure message.
        assertTrue(loaded, loaded.startsWith("$page&utm_source=") && loaded.endsWith("&webview=true"))
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
