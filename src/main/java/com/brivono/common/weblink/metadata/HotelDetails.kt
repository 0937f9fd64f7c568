/*
 * Hotel details link result: a uuid plus an optional filter.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class HotelDetails(
    override val link: Uri,
    val uuid: String,
    val filter: String?
) : DeepLinkMetadata
