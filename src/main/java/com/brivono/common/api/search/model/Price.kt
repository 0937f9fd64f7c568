/*
 * An amount with an optional currency, defaulting to 0.0 and null.
 */
package com.brivono.common.api.search.model

import java.io.Serializable

data class Price(
    val amount: Double = 0.0,
    val currency: String? = null
) : Serializable
