/*
 * Offer list link result for a hotel uuid, with an optional filter and an optional hotel-only or
 * package travel type.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class OfferList(
    override val link: Uri,
    val hotelUuid: String,
    val travelType: TravelType?,
    val filter: String?
) : DeepLinkMetadata {
    enum class TravelType {
        HotelOnly,
        Package,
    }
}
