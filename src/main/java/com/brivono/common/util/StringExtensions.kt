package com.brivono.common.util

import java.net.URLDecoder
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * An empty string counts as missing.
 */
fun String.toNullIfEmpty(): String? = ifEmpty { null }

/**
 * Decodes a URL-encoded string as UTF-8 ("%20" and "+" become spaces).
 */
fun String.utf8Decode(): String = URLDecoder.decode(this, Charsets.UTF_8.name())

/**
 * True for a string with at least one character; the receiver is then known to be non-null.
 */
@ExperimentalContracts
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrEmpty != null)
    }
    return !isNullOrEmpty()
}

fun String.takeUnlessBlank(): String? = takeUnless { it.isBlank() }

fun String.takeUnlessEmpty(): String? = takeUnless { it.isEmpty() }

/**
 * Phone links work only with a plain number, so every character but digits and a leading plus is
 * removed from the numbers of tel: links; the rest of the text stays as it is.
 */
fun String.sanitizeTelephoneHref(): String =
    replace(Regex("""href=(["'])tel:([^"']*)\1""")) { match ->
        val quote = match.groupValues[1]
        val number = match.groupValues[2].trim()
        val digits = number.filter { it.isDigit() }
        "href=${quote}tel:${if (number.startsWith("+")) "+" else ""}$digits$quote"
    }
