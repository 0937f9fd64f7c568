/*
 * Highlight data for an offer; defaults to PromotionType.DEFAULT with no text or reporting.
 */
package com.brivono.common.offer

import com.brivono.common.api.advertisement.ReportingKevel

data class OfferHighlight(
    val type: PromotionType = PromotionType.DEFAULT,
    val promotedText: String? = null,
    val reportingKevel: ReportingKevel? = null
)
