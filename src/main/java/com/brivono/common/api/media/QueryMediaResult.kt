/*
 * Carries a list of media items and a total, defaulting to empty and zero.
 */
package com.brivono.common.api.media

data class QueryMediaResult(
    val items: List<Medium> = emptyList(),
    val total: Int = 0
)
