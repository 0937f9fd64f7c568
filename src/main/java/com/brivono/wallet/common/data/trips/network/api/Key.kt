/*
 * Wraps a single nullable key string in its own data class.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Key(
    val key: String?,
)
