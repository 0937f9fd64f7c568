/*
 * Metadata for one booking file; every field, including id, may be null.
 */
package com.brivono.wallet.common.data.trips.network.api

data class BookingFile(
        val id: String?,
        val name: String?,
        val internalUseOnly: Boolean?,
        val category: String?
)
