/*
 * Returns the SHA-256 digest of the string's UTF-8 bytes as lowercase hex, two characters per
 * byte.
 */
@file:JvmName("CanViewHiddenSettingsUseCaseKt")

package com.brivono.common.setting

import java.security.MessageDigest

internal fun String.sha256(): String = MessageDigest.getInstance("SHA-256")
    .digest(toByteArray())
    .joinToString(separator = "") { "%02x".format(it) }
