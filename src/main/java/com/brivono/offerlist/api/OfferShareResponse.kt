/*
 * Body of the share endpoint's reply; the code may be missing, so it defaults to null.
 */
package com.brivono.offerlist.api

data class OfferShareResponse(
    val code: String? = null
)
