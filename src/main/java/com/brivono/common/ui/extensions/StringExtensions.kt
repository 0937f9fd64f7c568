/*
 * Builds Compose AnnotatedStrings that bold the parts of a text matching a search query
 * case-insensitively, plus small string helpers for decimals and deep links.
 */
package com.brivono.common.ui.extensions

import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import java.util.Locale

fun String.highlightPrefix(prefixToHighlight: String): AnnotatedString {
    // A blank query returns the text unstyled; otherwise "Berlin".highlightPrefix("BER") bolds
    // "Ber" and leaves "lin" plain, comparing Locale.ROOT lowercase forms.
    if (prefixToHighlight.isBlank()) return AnnotatedString(this)

    val lowercaseText = this.lowercase(Locale.ROOT)
    val lowercaseSequence = prefixToHighlight.lowercase(Locale.ROOT)

    return if (lowercaseText.startsWith(lowercaseSequence)) {
        buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(this@highlightPrefix.substring(0, prefixToHighlight.length))
            }
            append(this@highlightPrefix.substring(prefixToHighlight.length))
        }
    } else {
        AnnotatedString(this)
    }
}

fun String.highlightPrefixInEveryWord(prefixToHighlight: String): AnnotatedString {
    if (prefixToHighlight.isBlank()) return AnnotatedString(this)
    val lowercaseSequence = prefixToHighlight.lowercase(Locale.ROOT)
        .split(" ")
        .filter { it.isNotBlank() } //split words by space
    // Splitting at word boundaries yields words and separators as separate pieces, such as "New",
    // " ", "York", so each word is tested on its own.
    val words = this.split(Regex("\\b")) //get all words

    return buildAnnotatedString {
        words.forEach { word ->
            val prefix = word.lowercase(Locale.ROOT)
            // The first query term that prefixes the piece wins, not the longest: with query "n
            // ne", only the "N" of "New" is bolded.
            val termToHighlight = lowercaseSequence.firstOrNull { prefix.startsWith(it) }
            if (termToHighlight != null) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(word.substring(0,termToHighlight.length))
                }
                append(word.substring(termToHighlight.length))
            }
            else append(word)
        }
    }
}

fun String.replaceCommaByDot(): String = this.replace(",",".")

/**
 * The receiver is inserted unencoded after the fixed scheme and host.
 */
fun String.makeWebViewDeepLink(): Uri = Uri.parse("brivono://wv/$this")
