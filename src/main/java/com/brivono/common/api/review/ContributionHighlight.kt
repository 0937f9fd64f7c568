/*
 * Pairs an optional aspect with an optional label.
 */
package com.brivono.common.api.review

data class ContributionHighlight(
    val aspect: String? = null,
    val label: String? = null,
)
