/*
 * Couples an optional Detail with an optional type string, compared by value.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Service(val detail: Detail?, val type: String?)
