/*
 * Sends a WebView's content to the system print service under the configured job and document
 * names, with default print attributes.
 */
package com.brivono.common.ui.print

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView

class WebPrintHandler(private val printConfig: PrintConfig) {
    fun printPDF(webView: WebView) {
        webView.apply {
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            val printAdapter = createPrintDocumentAdapter(printConfig.documentName)
            // If the print service is unavailable, the as? cast gives null and nothing is printed.
            printManager?.print(printConfig.printJobName, printAdapter, PrintAttributes.Builder().build())
        }
    }
}
