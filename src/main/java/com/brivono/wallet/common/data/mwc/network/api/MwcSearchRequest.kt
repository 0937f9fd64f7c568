/*
 * Sealed marker for search requests, so a when over its subtypes can be exhaustive.
 */
package com.brivono.wallet.common.data.mwc.network.api

sealed interface MwcSearchRequest
