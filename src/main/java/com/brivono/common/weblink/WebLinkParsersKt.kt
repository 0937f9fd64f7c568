/*
 * Adds a String check against the shared lowercase UUID pattern.
 */
@file:JvmName("WebLinkParsersKt")

package com.brivono.common.weblink

fun String.isUuid(): Boolean {
    if (!this.isNullOrEmpty()) {
        // Any exception during matching is reported as false.
        return runCatching {
            WebLinkParsers.UUID_PATTERN_COMPILED
                .matcher(this)
                .matches()
        }.getOrDefault(false)
    }
    return false
}
