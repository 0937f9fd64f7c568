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
