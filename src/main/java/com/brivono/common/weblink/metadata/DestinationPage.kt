/*
 * Result for a destination page link, identified by its uuid.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class DestinationPage(
    override val link: Uri,
    val uuid: String
) : DeepLinkMetadata
