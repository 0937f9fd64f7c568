/*
 * Hotel search link result: a required destination uuid, with name, type and filter optional.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class HotelSearch(
    override val link: Uri,
    val destinationUuid: String,
    val name: String?,
    val type: String?,
    val filter: String?
) : DeepLinkMetadata
