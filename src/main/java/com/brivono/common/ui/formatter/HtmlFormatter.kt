/*
 * Parses HTML into a Compose AnnotatedString after stripping newlines; null or empty input yields
 * null.
 */
package com.brivono.common.ui.formatter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

object HtmlFormatter {
    fun getHtmlText(text: String?): AnnotatedString? {
        if (text.isNullOrEmpty()) {
            return null
        }

        return AnnotatedString.fromHtml(htmlString = text.replace("\n", newValue = "", ignoreCase = true))
    }
}
