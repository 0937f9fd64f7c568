/*
 * Pairs a link with an optional webLink string and an optional filePath.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class WebViewLink(override val link: Uri, val webLink: String?, val filePath: String?) : DeepLinkMetadata
