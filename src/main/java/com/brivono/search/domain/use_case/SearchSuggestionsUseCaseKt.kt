/*
 * Caps used when merging suggestions: total list size and per-category share.
 */
package com.brivono.search.domain.use_case

internal const val searchTotalLimit = 10

internal const val maxPerCategory = 5
