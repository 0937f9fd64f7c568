package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.util.addAppLayoutParam
import com.brivono.common.util.addDefaultUtmParamsIfEmpty
import com.brivono.common.util.utf8Decode
import com.brivono.common.weblink.metadata.WebViewLink

class WebViewLinkParser : BaseWebLinkParser<WebViewLink>() {
    companion object {
        private const val WEB_VIEW_HOST = "wv"
    }

    override fun buildLink(linkInfo: WebViewLink): Uri = Uri.EMPTY

    override fun parseLink(link: Uri): WebViewLink? =
        if (link.isDeepLinkOfHost(WEB_VIEW_HOST)) {
            link.path?.let {
                val linkWithoutSchemeAndHost = if (it.startsWith("/")) {
                    it.substring(1)
                } else {
                    it
                }
                val decodedUrl = linkWithoutSchemeAndHost.utf8Decode()
                if (isFileDeeplink(decodedUrl)) {
                    val fileUrl = decodedUrl.substring("file://".length)
                    WebViewLink(link = link, webLink = null, filePath = fileUrl)
                } else {
                    // Adds default UTM params if there are none.
                    val urlWithDefaultUtmParams = rebuildWithUtmParams(link)
                    WebViewLink(link = link, webLink = urlWithDefaultUtmParams, filePath = null)
                }
            }
        } else {
            null
        }

    private fun rebuildWithUtmParams(link: Uri): String {
        // Unlike the file branch, this decodes the full link string rather than only its path, so
        // a query on the outer link stays part of the target.
        val actualLink = Uri.parse(link.toString().utf8Decode().substring("brivono://wv/".length))
        return actualLink.addDefaultUtmParamsIfEmpty().addAppLayoutParam().toString()
    }

    private fun isFileDeeplink(url: String) = url.startsWith("file://")
}
