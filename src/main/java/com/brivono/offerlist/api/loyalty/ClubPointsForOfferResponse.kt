/*
 * Club points for one offer; either count may be missing, so both default to null.
 */
package com.brivono.offerlist.api.loyalty

data class ClubPointsForOfferResponse(
    val base: Int? = null,
    val total: Int? = null
)
