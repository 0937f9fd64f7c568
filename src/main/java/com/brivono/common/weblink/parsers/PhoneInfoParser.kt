/*
 * Recognizes "tel" deep links and reads the phone number from the last path segment, plus optional
 * prompt title, prompt message and reason query parameters.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.weblink.metadata.PhoneInfo

class PhoneInfoParser : BaseWebLinkParser<PhoneInfo>() {

    companion object {
        private const val TEL_HOST = "tel"
        private const val PARAM_TITLE = "promptTitle"
        private const val PARAM_MESSAGE = "promptMessage"
        private const val PARAM_REASON = "reason"
    }

    override fun buildLink(linkInfo: PhoneInfo): Uri {
        return Uri.EMPTY
    }

    override fun parseLink(link: Uri): PhoneInfo? {
        if (link.isDeepLinkOfHost(TEL_HOST)) {
            val number = link.lastPathSegment
            // A null or empty last segment rejects the link. The number is not validated any
            // further, and missing query parameters stay null.
            if (number != null && number.isNotEmpty()) {
                val title = link.getQueryParameter(PARAM_TITLE)
                val message = link.getQueryParameter(PARAM_MESSAGE)
                val reason = link.getQueryParameter(PARAM_REASON)
                return PhoneInfo(link, number, title, message, reason)
            }
        }
        return null
    }

}
