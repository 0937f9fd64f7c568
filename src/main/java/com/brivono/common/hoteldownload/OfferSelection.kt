/*
 * Holds the offer options that become the currency, search-spec, price-filter and price-sort query
 * values.
 */
package com.brivono.common.hoteldownload

data class OfferSelection(
    val currency: String,
    val searchSpec: String,
    val onlyWithPrices: Boolean,
    val priceSortType: HotelSearchParams.PriceSortType,
)
