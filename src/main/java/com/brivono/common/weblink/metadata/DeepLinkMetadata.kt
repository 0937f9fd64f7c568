/*
 * Common contract: every parsed result carries its source Uri.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

interface DeepLinkMetadata {
    val link: Uri
}
