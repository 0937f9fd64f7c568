/*
 * Response body for the article query, holding the list of articles.
 */
package com.brivono.wallet.common.data.inspirationalContent.network.api

data class InspirationalContent(
    val articles: List<Article>
)
