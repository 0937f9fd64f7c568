/*
 * Holds a phone number with an optional title, message and reason, alongside its link.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class PhoneInfo(
    override val link: Uri,
    val number: String,
    val title: String?,
    val message: String?,
    val reason: String?
) : DeepLinkMetadata
