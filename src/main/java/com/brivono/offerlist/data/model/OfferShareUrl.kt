/*
 * A share link for an offer, with an optional code beside it.
 */
package com.brivono.offerlist.data.model

data class OfferShareUrl(
    val url: String,
    val code: String? = null
)
