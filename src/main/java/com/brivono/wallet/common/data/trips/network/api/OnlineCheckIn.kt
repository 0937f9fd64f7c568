/*
 * Wraps one nullable check-in URL, kept as a string rather than parsed.
 */
package com.brivono.wallet.common.data.trips.network.api

data class OnlineCheckIn(
    val url: String?,
)
