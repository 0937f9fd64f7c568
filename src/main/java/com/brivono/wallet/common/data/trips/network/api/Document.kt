/*
 * Holds an optional list of booking files and an optional instruction text.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Document(
    val files: List<BookingFile>?,
    val instruction: String?,
)
