/*
 * Bundles required selection, filter and locale strings with three optional fields that default to
 * null.
 */
package com.brivono.common.hoteldownload

data class HotelSelection(
    val selection: String,
    val filter: String,
    val locale: String,
    val sort: String? = null,
    val flexFilter: String? = null,
    val destinationId: String? = null
)
