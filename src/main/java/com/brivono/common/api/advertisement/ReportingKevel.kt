/*
 * Holds optional impression and click URLs; either may be null.
 */
package com.brivono.common.api.advertisement

data class ReportingKevel(
    val impressionURL: String? = null,
    val clickURL: String? = null
)
