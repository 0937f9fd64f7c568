/*
 * Names the offer, locale, site and, when known, the user for a club points lookup.
 */
package com.brivono.offerlist.api.loyalty

import java.util.Locale
import java.util.UUID

data class ClubPointsForOfferRequest(
    val offerId: UUID,
    val locale: Locale,
    val siteId: UUID,
    val userId: String?
)
