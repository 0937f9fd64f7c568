package com.brivono.common.util

import java.net.URLDecoder

/**
 * An empty string counts as missing.
 */
fun String.toNullIfEmpty(): String? = ifEmpty { null }

/**
 * Decodes a URL-encoded string as UTF-8 ("%20" and "+" become spaces).
 */
fun String.utf8Decode(): String = URLDecoder.decode(this, Charsets.UTF_8.name())
