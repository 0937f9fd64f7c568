/*
 * Wraps a single nullable flag, where null is distinct from false.
 */
package com.brivono.wallet.common.data.trips.network.api

data class CancellationConditions(
    val noCharge: Boolean?
)
