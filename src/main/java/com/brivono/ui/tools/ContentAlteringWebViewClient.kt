/*
 * Extends the deeplink-aware web view client so that chosen resources are served with extra
 * content appended. When a requested URL contains one of the configured keys, the client downloads
 * the original resource itself, appends the body fetched from the mapped replacement URL, and
 * hands the joined bytes back to WebView as CSS. Both downloads run on the thread WebView uses for
 * shouldInterceptRequest. Page start, page finish and history updates first go to the superclass
 * and then to whichever listeners were supplied.
 */
package com.brivono.ui.tools

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.brivono.common.ui.tools.DeeplinkWebViewClient
import com.brivono.ui.tools.web.PageLoadingListener
import com.brivono.ui.tools.web.UrlChangedListener
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

open class ContentAlteringWebViewClient(
    private val interceptedResources: Map<String, String>?,
    private val pageLoadingListener: PageLoadingListener?,
    private val urlChangedListener: UrlChangedListener?
) : DeeplinkWebViewClient() {
    /**
     * Converts the request to its URL string so that both overloads share one code path.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? =
        shouldInterceptRequest(view, request.url.toString())

    // Only the first intercepted resource whose key is part of the URL is used.
    override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {
        // Returning null lets WebView load the URL normally.
        var webResourceResponse: WebResourceResponse? = null
        interceptedResources?.let { resources ->
            for ((key, value) in resources) {
                // Matching is by substring, so the key "theme" matches a URL ending in
                // "/css/theme.css?v=3".
                if (!url.contains(key)) {
                    continue
                }
                // If the fetch yields null, the loop still breaks below, so later matching keys
                // are not tried.
                getModifiedResource(value, url)?.let {
                    // The content type is always text/css in UTF-8, whatever the fetched content
                    // is.
                    webResourceResponse = WebResourceResponse(
                        "text/css",
                        "UTF-8",
                        it
                    )
                }
                break
            }
        }
        return webResourceResponse
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageLoadingListener?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        pageLoadingListener?.onPageFinished(view, url)
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        urlChangedListener?.onUrlChanged(url)
    }

    /**
     * Returns null only for a null path or an IOException. If both requests answer with something
     * other than 200, it returns an empty stream, so WebView receives an empty stylesheet.
     */
    private fun getModifiedResource(replacementPath: String?, url: String): ByteArrayInputStream? {
        if (replacementPath == null) {
            return null
        }
        var connection: HttpURLConnection? = null
        var replacingConnection: HttpURLConnection? = null
        return try {
            // Reading responseCode sends the request and blocks until the response headers arrive.
            connection = URL(url).openConnection() as HttpURLConnection
            val responseStream =
                if (connection.responseCode == HttpURLConnection.HTTP_OK) connection.inputStream else null

            replacingConnection =
                URL(replacementPath).openConnection() as HttpURLConnection
            val replacementResponseStream =
                if (replacingConnection.responseCode == HttpURLConnection.HTTP_OK) replacingConnection.inputStream else null
            val outputStream = ByteArrayOutputStream()
            // The original body comes first and the replacement body is appended after it, so
            // rules from the replacement come later in the stylesheet.
            if (responseStream != null) {
                appendStream(outputStream, responseStream)
            }
            if (replacementResponseStream != null) {
                appendStream(outputStream, replacementResponseStream)
            }
            ByteArrayInputStream(outputStream.toByteArray())
        } catch (e: IOException) {
            Log.e(TAG, "Couldn't load the intercepted resources : ${e.message}")
            null
        } finally {
            // The bodies are already copied into memory here, so disconnecting does not affect the
            // returned stream.
            connection?.disconnect()
            replacingConnection?.disconnect()
        }
    }

    private fun appendStream(
        outputStream: ByteArrayOutputStream,
        inputStream: InputStream?
    ) {
        // Copies in blocks of 8192 bytes until read returns -1.
        val buffer = ByteArray(BUFFER_SIZE)
        var length: Int = 0
        do {
            try {
                length = inputStream!!.read(buffer)
            } catch (e: IOException) {
                // A read failure ends the copy like end of stream, so the bytes read so far stay
                // in the output.
                length = -1
                Log.e(TAG, "IOException while copying the  stream : ${e.message}")
            }
            if (length > 0) {
                outputStream.write(buffer, 0, length)
            }
        } while (length >= 0)
    }

    companion object {
        private const val TAG = "ContentAlteringWebViewC"
        private const val BUFFER_SIZE = 8192
    }
}
