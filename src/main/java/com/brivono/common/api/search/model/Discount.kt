/*
 * Pairs a discounted price and currency with the original ones, all nullable.
 */
package com.brivono.common.api.search.model

data class Discount(
        val price: Double?,
        val currency: String?,
        val originalPrice: Double?,
        val originalCurrency: String?
)
