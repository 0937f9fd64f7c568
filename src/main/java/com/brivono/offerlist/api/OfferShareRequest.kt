package com.brivono.offerlist.api

/**
 * Asks the share service for a link to the offer with this id.
 */
data class OfferShareRequest(
    val offerId: String
)
