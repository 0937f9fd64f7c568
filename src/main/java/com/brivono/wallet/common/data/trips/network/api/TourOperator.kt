/*
 * Identifies a tour operator by id and name, optionally linking its SelfServicePortal.
 */
package com.brivono.wallet.common.data.trips.network.api

data class TourOperator(
    val id: String?,
    val name: String?,
    val selfServicePortal: SelfServicePortal?,
)
