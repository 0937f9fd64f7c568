/*
 * Variant of the sealed destination request that carries no search data.
 */
package com.brivono.wallet.common.data.mwc.network.api

object DestinationNoRequest : MwcDestinationSearchRequest
