/*
 * Hotel media link result, holding the hotel uuid and source Uri.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class HotelMedia(
    override val link: Uri,
    val hotelUuid: String
) : DeepLinkMetadata
