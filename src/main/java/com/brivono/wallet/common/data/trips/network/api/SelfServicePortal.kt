/*
 * Pairs a portal URL and description with an optional list of Key features.
 */
package com.brivono.wallet.common.data.trips.network.api

data class SelfServicePortal(
    val url: String?,
    val description: String?,
    val features: List<Key>?,
)
