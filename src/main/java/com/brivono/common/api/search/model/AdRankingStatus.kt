package com.brivono.common.api.search.model

import java.io.Serializable

/**
 * @param adImpressionUrl The impression URL for this advertisement.
 * @param adClickUrl The URL to redirect to if the advertisement is clicked.
 */
class AdRankingStatus(val adImpressionUrl: String?, val adClickUrl: String?,
                      val reviewTitle: String? = null, val reviewOwnerName: String? = null,
                      val ownerAgeGroup: String? = null) : Serializable
