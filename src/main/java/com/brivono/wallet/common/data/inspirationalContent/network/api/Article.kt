/*
 * One article from the response; any of its fields may arrive null.
 */
package com.brivono.wallet.common.data.inspirationalContent.network.api

data class Article(
    val headline: String?,
    val url: String?,
    val image_id: String?,
)
