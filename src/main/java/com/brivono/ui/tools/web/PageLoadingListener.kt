package com.brivono.ui.tools.web

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * Receives page start and finish events after the web client's own handling.
 */
interface PageLoadingListener {
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
    fun onPageFinished(view: WebView?, url: String?)
}
