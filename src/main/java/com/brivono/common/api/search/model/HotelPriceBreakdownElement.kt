/*
 * Models one hotel price breakdown entry; its nested price pairs an amount and currency with an
 * original amount and currency, and every field is optional.
 */
package com.brivono.common.api.search.model

data class HotelPriceBreakdownElement(
    val type: String? = null,
    val payedAt: String? = null,
    val included: Boolean? = null,
    val price: BreakdownPrice? = null,
    val label: String? = null
) {
    data class BreakdownPrice(
        val price: Double? = null,
        val currency: String? = null,
        val originalPrice: Double? = null,
        val originalCurrency: String? = null
    )
}
