/*
 * One entry of a price breakdown: a typed, labelled Price with an optional included flag.
 */
package com.brivono.common.api.search.model

import java.io.Serializable

data class PriceBreakdown(

    val type: String? = null,
    val included: Boolean? = null,
    val price: Price? = null,
    val label: String? = null

): Serializable
