/*
 * Sealed, so implementations must sit in this package and module.
 */
package com.brivono.wallet.common.data.mwc.network.api

sealed interface MwcDestinationSearchRequest
