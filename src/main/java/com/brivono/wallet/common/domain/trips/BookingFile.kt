/*
 * Mutable record for a booking file; only url has a default, which is null, and category is
 * non-null.
 */
package com.brivono.wallet.common.domain.trips

data class BookingFile(
    var id: String?,
    var url: String? = null,
    var name: String?,
    var internalUseOnly: Boolean?,
    var category: FileCategory
)
