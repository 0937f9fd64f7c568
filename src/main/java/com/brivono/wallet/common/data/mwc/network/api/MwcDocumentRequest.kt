package com.brivono.wallet.common.data.mwc.network.api

/**
 * Body for downloadMwcDocument. The email may be null and is sent as it is.
 */
data class MwcDocumentRequest(
    val email: String?,
)
