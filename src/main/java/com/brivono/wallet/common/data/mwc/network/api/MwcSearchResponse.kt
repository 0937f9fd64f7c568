/*
 * Search result with an optional carSearchId and mwcListingUrl, both null when not set.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class MwcSearchResponse(
    val carSearchId: String? = null,
    val mwcListingUrl: String? = null
)
